/*
 * Collects the elements of a named structure in four parallel lists plus a name set.
 * PluginGeneratedSerialDescriptor later copies these lists into arrays by position.
 */
package app.dispatch;

import collections.EmptyList;

import intrinsics.Intrinsics;

public final class ClassSerialDescriptorBuilder {
    public final String serialName;
    public final java.util.ArrayList elementNames = new java.util.ArrayList();
    /**
     * Guards against duplicate names and stays in step with elementNames.
     */
    public final java.util.HashSet elementNamesSet = new java.util.HashSet();
    public final java.util.ArrayList elementDescriptors = new java.util.ArrayList();
    public final java.util.ArrayList elementAnnotations = new java.util.ArrayList();
    public final java.util.ArrayList elementOptionals = new java.util.ArrayList();

    public ClassSerialDescriptorBuilder(String str) {
        Intrinsics.checkNotNullParameter(str, "serialName");
        this.serialName = str;
    }

    /**
     * Appends one element at the same index in all four lists, with empty annotations and not
     * optional. For example, adding id and then name puts them at 0 and 1, and adding id again
     * throws IllegalArgumentException before any list changes.
     */
    public static void addElement(ClassSerialDescriptorBuilder classSerialDescriptorBuilder, String str, SerialDescriptor serialDescriptor) {
        // getClass() serves only as a null check on the builder argument.
        classSerialDescriptorBuilder.getClass();
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        if (classSerialDescriptorBuilder.elementNamesSet.add(str)) {
            classSerialDescriptorBuilder.elementNames.add(str);
            classSerialDescriptorBuilder.elementDescriptors.add(serialDescriptor);
            classSerialDescriptorBuilder.elementAnnotations.add(EmptyList.INSTANCE);
            classSerialDescriptorBuilder.elementOptionals.add(Boolean.FALSE);
        } else {
            StringBuilder message = com.google.android.gms.internal.measurement.q3_2.q("Element with name '", str, "' is already registered in ");
            message.append(classSerialDescriptorBuilder.serialName);
            throw new IllegalArgumentException(message.toString().toString());
        }
    }
}
