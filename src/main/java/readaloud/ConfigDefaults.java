package readaloud;

/**
 * Companion object of ReadAloudConfigFragment (its DEFAULT_CONFIG); R8 merged it with other
 * companions, kind tells which one it is. No member of it is read.
 */
public final class ConfigDefaults {
    public final int kind;

    public ConfigDefaults(int kind) {
        this.kind = kind;
    }
}
