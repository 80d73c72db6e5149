/*
 * Immutable description of a named structure. The constructor copies a
 * ClassSerialDescriptorBuilder's parallel lists into arrays, builds a name set and a name-to-index
 * map, and defers the hash to a lazy value. Per-index getters read these arrays at the same
 * position, so index i refers to one element across names, descriptors, annotations and optional
 * flags. It always reports itself as neither nullable nor inline, with no class-level annotations.
 */
package app.dispatch;

import collections.ApiHelper;
import collections.EmptyList;
import collections.IndexedValue;
import collections.IterableUtils;
import collections.MapUtils;

import core.Lazy;
import core.Pair;

import intrinsics.Intrinsics;

import sequences.IndexingIterable;
import sequences.IndexingIterator;

import serialization.CachedNames;
import serialization.DescriptorArrays;

import java.util.Arrays;
import java.util.Iterator;

public final class PluginGeneratedSerialDescriptor implements SerialDescriptor, CachedNames {
    /**
     * Holds the element names as a set, not indexes, and is returned by getNameSet.
     */
    public final java.util.HashSet indices;
    public final Lazy hashCodeLazy;
    public final String serialName;
    public final render.BitmapRenderer kind;
    /**
     * Taken from the caller rather than from the builder's list sizes. equals and toString iterate
     * up to it, while the per-index getters read arrays sized by the builder.
     */
    public final int elementsCount;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final java.util.List[] elementAnnotations;
    public final boolean[] elementOptionals;
    /**
     * Maps each element name to its position and is read by getElementIndex.
     */
    public final java.util.Map indexByName;
    public final SerialDescriptor[] typeParametersDescriptors;

    public PluginGeneratedSerialDescriptor(String str, render.BitmapRenderer bitmapRenderer, int i, java.util.List typeParameters, ClassSerialDescriptorBuilder classSerialDescriptorBuilder) {
        Intrinsics.checkNotNullParameter(str, "serialName");
        this.serialName = str;
        this.kind = bitmapRenderer;
        this.elementsCount = i;
        java.util.ArrayList arrayList = classSerialDescriptorBuilder.elementNames;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // The set's capacity is derived from the name count before the names are copied in.
        java.util.HashSet set = new java.util.HashSet(MapUtils.mapCapacity(ApiHelper.collectionSizeOrDefault(arrayList, 12)));
        IterableUtils.toCollection(arrayList, set);
        this.indices = set;
        this.elementNames = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = DescriptorArrays.toDescriptorArray(classSerialDescriptorBuilder.elementDescriptors);
        this.elementAnnotations = (java.util.List[]) classSerialDescriptorBuilder.elementAnnotations.toArray(new java.util.List[0]);
        this.elementOptionals = IterableUtils.toBooleanArray(classSerialDescriptorBuilder.elementOptionals);
        String[] names = this.elementNames;
        Intrinsics.checkNotNullParameter(names, "<this>");
        // Pairs each name with the index its IndexedValue carries; the pairs become indexByName.
        // The builder already rejects duplicates, so each name is a single key.
        IndexingIterable indexed = new IndexingIterable(2, new DispatchSupplier(21, names));
        java.util.ArrayList list = new java.util.ArrayList(ApiHelper.collectionSizeOrDefault(indexed, 10));
        Iterator it = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            // The loop tests the wrapped iterator's hasNext directly and takes items through the
            // wrapper's next, which supplies the IndexedValue.
            if (!indexingIterator.iterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            list.add(new Pair(indexedValue.value, indexedValue.index));
        }
        this.indexByName = MapUtils.toMap(list);
        this.typeParametersDescriptors = DescriptorArrays.toDescriptorArray(typeParameters);
        // The hash is computed on the first hashCode call and reused afterwards.
        this.hashCodeLazy = lazyinit.LazyKt.lazy(new DispatchSupplier(0, this));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final java.util.Set getNameSet() {
        return this.indices;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer num = (Integer) this.indexByName.get(name);
        // Unknown names give -3 instead of an exception. For example, if indexByName holds id→0,
        // "id" returns 0 and "age" returns -3.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final render.BitmapRenderer getKind() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PluginGeneratedSerialDescriptor can be equal, and it must match serial
        // name, type parameter descriptors and element count.
        if ((obj instanceof PluginGeneratedSerialDescriptor)) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (Intrinsics.areEqual(this.serialName, serialDescriptor.getSerialName()) && Arrays.equals(this.typeParametersDescriptors, ((PluginGeneratedSerialDescriptor) obj).typeParametersDescriptors) && serialDescriptor.getElementsCount() == this.elementsCount) {
                // Elements match by their descriptors' serial name and kind only; element names,
                // annotations and optional flags are not compared.
                for (int i = 0; i < this.elementsCount; i++) {
                    SerialDescriptor[] serialDescriptorArr = this.elementDescriptors;
                    if (!Intrinsics.areEqual(serialDescriptorArr[i].getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(serialDescriptorArr[i].getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        // Per-index getters throw ArrayIndexOutOfBoundsException for indexes outside the
        // builder-sized arrays.
        return this.elementNames[i];
    }

    @Override
    public final java.util.List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final java.util.List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptionals[i];
    }

    public final String toString() {
        // Starts a StringBuilder from serialName and '(' and joins the range 0 until elementsCount
        // with ", ", closing with ")". A LambdaDispatcher with tag 0 is passed as the per-item
        // transform.
        return IterableUtils.joinToString(ranges.ViewBindings.range(0, this.elementsCount), ", ", text.StringConcat.appendTo(new StringBuilder(), this.serialName, '('), ")", new LambdaDispatcher(0, this), 24);
    }
}
