package libraries;

/** One used-library row of the about-libraries screen: name, author, description and link. */
public final class LibraryInfo {
    public final String name;
    public final String author;
    public final String description;
    public final String url;

    public LibraryInfo(String name, String author, String description, String url) {
        this.name = name;
        this.author = author;
        this.description = description;
        this.url = url;
    }
}
