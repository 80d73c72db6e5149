/*
 * Describes a named structure: its kind, nullability and inline flag, per-index element names,
 * descriptors, annotations and optional flags, and name-to-index lookup.
 */
package app.dispatch;

public interface SerialDescriptor {
    java.util.List getAnnotations();

    java.util.List getElementAnnotations( int i );

    SerialDescriptor getElementDescriptor( int i );

    int getElementIndex( String str );

    String getElementName( int i );

    int getElementsCount();

    render.BitmapRenderer getKind();

    String getSerialName();

    boolean isElementOptional( int i );

    boolean isInline();

    boolean isNullable();
}
