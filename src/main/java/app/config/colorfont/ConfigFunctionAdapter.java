package app.config.colorfont;

import androidx.lifecycle.d1_2;

import app.clickaction.ConfigClickActionViewModel;
import app.date.format.ClickSlot;

import com.google.android.gms.internal.measurement.a4_2;

import app.delegate.DelegateHolder;

import flowmodifier.TorteVioModifier;

import kotlin.jvm.functions.Function2;

import i0.p_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.KotlinNothingValueException;

import kotlin.Pair;
import kotlin.Unit;

import ng.e1_2;
import ng.y0_2;

import rg.t_2;

import coroutines.q_2;

import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

import timeflows.TimeColorFontFlows;

import app.ui.state.WidgetConfigurationState;

import w.b0_2;
import w.h0_2;

import tortevio.TorteVioHolder;

import widgetflows.WidgetFlows;

import z.h1_2;
import z.j1_2;

/**
 * Adapts ten different two-argument callbacks behind one Function2. caseIndex picks the behaviour,
 * and receiver must have the type that case casts it to, or invoke throws ClassCastException.
 */
public final class ConfigFunctionAdapter implements Function2 {
    public final int caseIndex;
    public final Object receiver;

    public ConfigFunctionAdapter(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Arguments are untyped. Each case casts first and second itself, so a caller must pass
     * exactly the types that case expects.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        switch (this.caseIndex) {
            case 0:
                String dateKey = (String) first;
                Integer dateColor = (Integer) second;
                // Unboxing here makes a null color throw NullPointerException before the key is
                // checked and before anything is written.
                dateColor.intValue();
                ConfigMibeDexFragment dateFragment = (ConfigMibeDexFragment) this.receiver;
                kotlin.reflect.KProperty[] dateProperties = ConfigMibeDexFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(dateKey, "key");
                TorteVioModifier torteVioModifier = dateFragment.getViewModel().preferences;
                DelegateHolder timeZoneHolder = torteVioModifier.timeZoneFlow;
                DelegateHolder outlineHolder = torteVioModifier.outlineFlow;
                DelegateHolder shadowHolder = torteVioModifier.shadowFlow;
                // The key is matched against the holders' own keys, checked in the order written.
                // A key that matches none of them is silently ignored.
                if (dateKey.equals(timeZoneHolder.getKey())) {
                    ((d1_2) torteVioModifier.timeZoneFlow.target).t(dateColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigMibeDexFragment.bindingProperties;
                    dateFragment.getChangeTracker().trackChange("date_color");
                } else if (dateKey.equals(shadowHolder.getKey())) {
                    ((d1_2) shadowHolder.target).t(dateColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigMibeDexFragment.bindingProperties;
                    dateFragment.getChangeTracker().trackChange("date_outlines_color");
                } else if (dateKey.equals(outlineHolder.getKey())) {
                    ((d1_2) outlineHolder.target).t(dateColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigMibeDexFragment.bindingProperties;
                    dateFragment.getChangeTracker().trackChange("date_shadow_color");
                }
                return Unit.INSTANCE;
            case 1:
                String backgroundKey = (String) first;
                Integer backgroundColor = (Integer) second;
                // Unboxing makes a null color fail before any preference is touched.
                backgroundColor.intValue();
                ConfigBackgroundFragment backgroundFragment = (ConfigBackgroundFragment) this.receiver;
                kotlin.reflect.KProperty[] backgroundProperties = ConfigBackgroundFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(backgroundKey, "key");
                WidgetFlows widgetFlows = backgroundFragment.getViewModel().preferences;
                DelegateHolder dateHolder = widgetFlows.dateState;
                DelegateHolder timeSettingsHolder = widgetFlows.timeSettingsState;
                DelegateHolder timeHolder = widgetFlows.timeState;
                // Only the first holder whose key equals backgroundKey receives the color. An
                // unknown key writes nothing and records no change.
                if (backgroundKey.equals(dateHolder.getKey())) {
                    ((d1_2) widgetFlows.dateState.target).t(backgroundColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigBackgroundFragment.bindingProperties;
                    backgroundFragment.getChangeTracker().trackChange("background_color");
                } else if (backgroundKey.equals(timeHolder.getKey())) {
                    ((d1_2) timeHolder.target).t(backgroundColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigBackgroundFragment.bindingProperties;
                    backgroundFragment.getChangeTracker().trackChange("gradient_color_1");
                } else if (backgroundKey.equals(timeSettingsHolder.getKey())) {
                    ((d1_2) timeSettingsHolder.target).t(backgroundColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigBackgroundFragment.bindingProperties;
                    backgroundFragment.getChangeTracker().trackChange("gradient_color_2");
                }
                return Unit.INSTANCE;
            case 2:
                p_2 notifier = (p_2) this.receiver;
                Set changedValues = (Set) first;
                i0.g_2 snapshotArg = (i0.g_2) second;
                // Pending notifications accumulate in one AtomicReference. null means nothing is
                // pending, a Set means one batch, and a List means several batches.
                AtomicReference pendingChanges = notifier.b;
                // Lock-free merge. The new value is derived from the snapshot read here and
                // published only if that snapshot is still current.
                while (true) {
                    Object current = pendingChanges.get();
                    Collection updated;
                    if (current == null) {
                        updated = changedValues;
                    } else if (current instanceof Set) {
                        // A second batch turns the single pending Set into a two-element
                        // collection, so neither batch is lost.
                        updated = a4_2.C(new Set[]{(Set) current, changedValues});
                    } else {
                        if (!(current instanceof List)) {
                            z.n_2.d("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        // With three or more batches, changedValues is appended after the existing
                        // entries, keeping arrival order.
                        updated = mf.l_2.g0((Collection) current, a4_2.B(changedValues));
                    }
                    while (true) {
                        // If the CAS fails but the reference still holds current, the CAS is
                        // simply retried. If another thread changed it, the merge is recomputed
                        // from the fresh value.
                        if (pendingChanges.compareAndSet(current, updated)) {
                            // Scheduling on notifier.a happens only when notifier.a() returns
                            // true. Otherwise the changes stay queued for whoever drains them.
                            if (!notifier.a()) {
                                return Unit.INSTANCE;
                            }
                            notifier.a.h(new ah.g_2(11, notifier));
                            return Unit.INSTANCE;
                        } else if (pendingChanges.get() != current) {
                            break;
                        }
                    }
                }
            case 3:
                // Finds the next delimiter occurrence at or after startIndex. The result is
                // Pair(index, matched length), or null when nothing matches.
                List delimiters = (List) this.receiver;
                CharSequence delimitedText = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(delimitedText, "$this$DelimitedRangesSequence");
                Pair match;
                search: {
                    // A single delimiter takes a direct index search. The size checks that follow
                    // cannot fail on this path.
                    if (delimiters.size() == 1) {
                        int size = delimiters.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) delimiters.get(0);
                        int index = kg.k_2.Z(delimitedText, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            match = new Pair(position, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        int position;
                        // A negative startIndex is clamped to 0, so -5 starts scanning at position
                        // 0.
                        hg.b_2 range = new hg.d_2(position = startIndex < 0 ? 0 : startIndex, delimitedText.length(), 1);
                        int step = range.E;
                        int last = range.D;
                        // The String and general CharSequence branches scan the same way and
                        // differ only in the region-compare helper used.
                        if (delimitedText instanceof String) {
                            if (step > 0 && position <= last || step < 0 && last <= position) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object found;
                                    String candidate;
                                    String text;
                                    // At each position, delimiters are tried in list order. When
                                    // several match at the same position, the earliest in the list
                                    // wins, not the longest.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                        text = (String) delimitedText;
                                    } while (!kg.s_2.M(0, position, candidate.length(), candidate, text, false));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        Integer boxed = position;
                                        match = new Pair(boxed, matched);
                                        break search;
                                    }
                                    // The loop stops after testing position == last, so last
                                    // itself is checked.
                                    if (position == last) {
                                        break;
                                    }
                                    position += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!kg.k_2.f0(candidate, 0, delimitedText, position, candidate.length(), false));
                                String matched = (String) found;
                                if (matched != null) {
                                    Integer boxed = position;
                                    match = new Pair(boxed, matched);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Object matchIndex = match.first;
                    // Only the match length is returned, not the delimiter text. For example,
                    // delimiter ", " found at 7 gives Pair(7, 2).
                    Integer matchLength = ((String) match.second).length();
                    result = new Pair(matchIndex, matchLength);
                }
                return result;
            case 4:
                // Any one of the given chars ends a range, so a match always has length 1.
                char[] delimiterChars = (char[]) this.receiver;
                CharSequence charText = (CharSequence) first;
                int charStart = (Integer) second;
                Intrinsics.checkNotNullParameter(charText, "$this$DelimitedRangesSequence");
                int anyIndex = kg.k_2.indexOfAny(charText, delimiterChars, charStart, false);
                if (anyIndex >= 0) {
                    Integer anyPosition = anyIndex;
                    Integer matchSize = 1;
                    result = new Pair(anyPosition, matchSize);
                }
                return result;
            case 5:
                String slotKey = (String) first;
                String slotAction = (String) second;
                ConfigClickActionFragment clickActionFragment = (ConfigClickActionFragment) this.receiver;
                kotlin.reflect.KProperty[] clickProperties = ConfigClickActionFragment.propertyDescriptors;
                Intrinsics.checkNotNullParameter(slotKey, "key");
                ConfigClickActionViewModel clickActionViewModel = clickActionFragment.getClickActionViewModel();
                WidgetConfigurationState widgetConfigurationState = clickActionViewModel.depotRepository;
                String[] depotNames = clickActionViewModel.depotNames;
                ClickSlot clickSlot = ClickSlot.QUADRANT_1;
                // depotNames must hold at least four entries. Each maps positionally to one of the
                // four configuration flows, and an unknown key changes nothing.
                if (slotKey.equals(depotNames[0])) {
                    // A null action is stored as "", so the flow never receives null.
                    widgetConfigurationState.widgetConfigurationFlow.setString(slotAction != null ? slotAction : "");
                } else if (slotKey.equals(depotNames[1])) {
                    widgetConfigurationState.secondWidgetConfigurationFlow.setString(slotAction != null ? slotAction : "");
                } else if (slotKey.equals(depotNames[2])) {
                    widgetConfigurationState.thirdWidgetConfigurationFlow.setString(slotAction != null ? slotAction : "");
                } else if (slotKey.equals(depotNames[3])) {
                    widgetConfigurationState.fourthWidgetConfigurationFlow.setString(slotAction != null ? slotAction : "");
                }
                return Unit.INSTANCE;
            case 6:
                String timeKey = (String) first;
                Integer timeColor = (Integer) second;
                // Unboxing makes a null color fail before any preference is written.
                timeColor.intValue();
                ConfigTimeColorFontFragment timeFragment = (ConfigTimeColorFontFragment) this.receiver;
                kotlin.reflect.KProperty[] timeProperties = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(timeKey, "key");
                TimeColorFontFlows timeFlows = timeFragment.getViewModel().preferences;
                DelegateHolder clockFontHolder = timeFlows.clockFontSource;
                DelegateHolder widgetSizeHolder = timeFlows.widgetSizeSource;
                DelegateHolder fontColorHolder = timeFlows.fontColorSource;
                // Holders are checked in this order, and only the first matching key is written
                // and tracked.
                if (timeKey.equals(clockFontHolder.getKey())) {
                    ((d1_2) timeFlows.clockFontSource.target).t(timeColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigTimeColorFontFragment.bindingProperties;
                    timeFragment.getChangeTracker().trackChange("time_color");
                } else if (timeKey.equals(fontColorHolder.getKey())) {
                    ((d1_2) fontColorHolder.target).t(timeColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigTimeColorFontFragment.bindingProperties;
                    timeFragment.getChangeTracker().trackChange("time_outlines_color");
                } else if (timeKey.equals(widgetSizeHolder.getKey())) {
                    ((d1_2) widgetSizeHolder.target).t(timeColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigTimeColorFontFragment.bindingProperties;
                    timeFragment.getChangeTracker().trackChange("time_shadow_color");
                }
                return Unit.INSTANCE;
            case 7:
                // Fold step over the emitting context's elements. count is the running total and
                // element is the current context element.
                t_2 collector = (t_2) this.receiver;
                int count = (Integer) first;
                pf.f_2 element = (pf.f_2) second;
                pf.g_2 key = element.getKey();
                pf.f_2 collectElement = collector.G.u(key);
                // For any key other than ng.s_2.D, the element must be the same instance the
                // collector holds for that key. Otherwise Integer.MIN_VALUE is returned instead of
                // an incremented count.
                if (key != ng.s_2.D) {
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                y0_2 expectedJob = (y0_2) collectElement;
                y0_2 emissionJob = (y0_2) element;
                // Walks up from the emitting job through parent handles, but only while each job
                // is a q_2. Any other job type stops the walk where it is.
                while (emissionJob != null && emissionJob != expectedJob && (emissionJob instanceof q_2)) {
                    q_2 nestedJob = (q_2) emissionJob;
                    ng.k_2 parentHandle = (ng.k_2) e1_2.D.get(nestedJob);
                    if (parentHandle != null) {
                        emissionJob = parentHandle.getParent();
                    } else {
                        emissionJob = null;
                    }
                }
                // Emission is accepted only if the walk reaches the collector's job exactly.
                // Reaching null while a job is expected throws.
                if (emissionJob != expectedJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (expectedJob != null) {
                    // Only a non-null job adds to the count. When both jobs are null, the count
                    // passes through unchanged.
                    return count + 1;
                } else {
                    return count;
                }
            case 8:
                String amPmKey = (String) first;
                Integer amPmColor = (Integer) second;
                // Unboxing makes a null color fail before either flow is written.
                amPmColor.intValue();
                MelvaLinParametersFragment amPmFragment = (MelvaLinParametersFragment) this.receiver;
                kotlin.reflect.KProperty[] amPmProperties = MelvaLinParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(amPmKey, "key");
                TorteVioHolder torteVioHolder = amPmFragment.getViewModel().preferences;
                DelegateHolder paletteHolder = torteVioHolder.paletteFlow;
                DelegateHolder colorHolder = torteVioHolder.colorFlow;
                // Unlike the other color cases, no change is tracked here. The value is only
                // written to the matching flow.
                if (amPmKey.equals(paletteHolder.getKey())) {
                    ((d1_2) torteVioHolder.paletteFlow.target).t(amPmColor);
                } else if (amPmKey.equals(colorHolder.getKey())) {
                    ((d1_2) colorHolder.target).t(amPmColor);
                }
                return Unit.INSTANCE;
            case 9:
                b8.h_2 holder = (b8.h_2) this.receiver;
                ((Integer) first).getClass();
                // These type checks are not exclusive. A value matching several types is handled
                // by every matching branch in order.
                if (second instanceof z.h_2) {
                    z.h_2 lifecycleItem = (z.h_2) second;
                    b0_2 trackedSet = (b0_2) holder.h;
                    // The tracking set on holder is created lazily on the first z.h_2 item and
                    // reused afterwards.
                    if (trackedSet == null) {
                        int staticValue = h0_2.a;
                        trackedSet = new b0_2();
                        holder.h = trackedSet;
                    }
                    // d returns the slot for the item, and the item is then stored in that slot of
                    // the set's backing array.
                    int insertIndex = trackedSet.d(lifecycleItem);
                    trackedSet.b[insertIndex] = lifecycleItem;
                    ((b0.e_2) holder.f).b(lifecycleItem);
                }
                if (second instanceof j1_2) {
                    holder.f((j1_2) second);
                }
                if (second instanceof z.d1_2) {
                    ((z.d1_2) second).d();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Records changed objects as invalidations, under owner.b, only while the state
                // compares at or above Idle.
                h1_2 owner = (h1_2) this.receiver;
                Set changedSet = (Set) first;
                i0.g_2 changeArg = (i0.g_2) second;
                synchronized (owner.b) {
                    if (((z.e1_2) owner.t.getValue()).compareTo(z.e1_2.Idle) >= 0) {
                        b0_2 invalidations = owner.g;
                        if (changedSet instanceof b0.h_2) {
                            b0_2 wrappedSet = ((b0.h_2) changedSet).C;
                            Object[] elements = wrappedSet.b;
                            long[] metadata = wrappedSet.a;
                            // The metadata is scanned in 8-slot groups, one byte per slot.
                            // lastIndex is the final group to visit, and a negative value means
                            // there is nothing to scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // each metadata byte below 0x80 marks an occupied slot
                                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Full groups scan 8 slots and the last group scans 7. For
                                        // example, with lastIndex 3, group 1 gives 8 - ((~(-2))
                                        // >>> 31) = 8, while group 3 gives 8 - ((~0) >>> 31) = 7.
                                        int groupSize = 8 - ((~(group - lastIndex)) >>> 31);
                                        for (int slot = 0; slot < groupSize; slot++) {
                                            if ((slots & 255) < 128) {
                                                // Element index is group * 8 + slot, so group 2,
                                                // slot 5 reads elements[21].
                                                Object changedObject = elements[(group << 3) + slot];
                                                // A q_2 object is added only when b(1) returns true.
                                                // Any other object is always added.
                                                if (!(changedObject instanceof i0.q_2) || ((i0.q_2) changedObject).b(1)) {
                                                    invalidations.a(changedObject);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // A short group is the last one, so the scan ends here
                                        // instead of at the index check below.
                                        if (groupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (group != lastIndex) {
                                        group++;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        } else {
                            // For any other Set, the same filter is applied through a plain
                            // iterator.
                            Iterator setIterator = changedSet.iterator();
                            while (setIterator.hasNext()) {
                                Object nextObject = setIterator.next();
                                if (!(nextObject instanceof i0.q_2) || ((i0.q_2) nextObject).b(1)) {
                                    invalidations.a(nextObject);
                                }
                            }
                        }
                        result = owner.e();
                    }
                }
                // The continuation from owner.e() is resumed only after leaving the synchronized
                // block, so owner.b is not held while it runs.
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((ng.h_2) result).e(unit);
                }
                return Unit.INSTANCE;
        }
    }
}
