/*
 * Combines java.util.Set with the MutableCollection marker and adds no members of its own.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;

import markers.MutableCollection;

public interface MutableSetCompat extends Set, Collection, MutableCollection {}
