package app.config2;

/** {@link CompactTables} under the name the compact map's entries use. */
public final class CompactHashing extends CompactTables {
}
