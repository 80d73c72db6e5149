package dialog.support;

import android.os.Bundle;

import collections.ArrayMap;
import collections.ArrayUtils;
import collections.ValueList;

import app.flow.ItemType;

import app.model.format.ClickActionSetup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import keyed.EntryContainer;
import keyed.IndexedEntry;
import keyed.IndexedKey;

import maps.ArrayMapHolder;

import app.purchase.ViewModelStoreFactory;
import app.purchase.ViewModelSupplier;

import sk.quarofen.lornevia.config.ui.features.activitypickerdialog.system.ActivityPickerDialogFragment;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import sk.quarofen.lornevia.config.ui.features.enumdialog.system.PreferenceEnumDialogFragment;
import sk.quarofen.lornevia.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseDetailNoAdsFragment;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;

/**
 * Produces a value chosen by kind; target must be of the type that kind casts to, or a
 * ClassCastException is thrown.
 */
public final class SwitchSupplier implements Function0 {
    public final int kind;

    public final Object target;

    public SwitchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Fragment fragmentBase = (PreferenceRangeDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    // Null arguments fail at once with IllegalStateException instead of returning
                    // null; every fragment kind below repeats this check.
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 1:
                {
                    ViewModelSupplier supplier = (ViewModelSupplier) this.target;
                    // A new factory wrapping the supplier is built on every call.
                    return new ViewModelStoreFactory(supplier);
                }
            case 2:
                {
                    Fragment fragmentBase = (InAppPurchaseDetailNoAdsFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 3:
                {
                    Fragment fragmentBase = (InAppPurchaseFeaturePack1Fragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 4:
                {
                    Fragment fragmentBase = (PreferenceDelimiterDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 5:
                {
                    Fragment fragmentBase = (PreferenceEnumDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 6:
                // Makes an array as long as the item type array, with every slot null; an empty
                // input gives an empty array.
                return new ClickActionSetup[((ItemType[]) this.target).length];
            case 7:
                {
                    Fragment fragmentBase = (ActivityPickerDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 8:
                {
                    Fragment fragmentBase = (AppThemePickerDialog) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            default:
                {
                    // Groups the entries by their key; several entries under one key are collected in a list
                    ArrayList entries = ((EntryContainer) this.target).entries;
                    int size = entries.size();
                    // Sized to the entry count, which bounds the number of distinct keys the loop
                    // can add.
                    ArrayMap arrayMap = new ArrayMap(size);
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        IndexedEntry indexedEntry = (IndexedEntry) entries.get(i);
                        Object value = indexedEntry;
                        Object objectKey = indexedEntry.objectKey;
                        int key = indexedEntry.key;
                        Object mapKey;
                        if (objectKey != null) {
                            // With an object key, the int and object key together form the map
                            // key, so equal ints under different object keys stay apart; otherwise
                            // the boxed int alone is the key.
                            mapKey = new IndexedKey(key, indexedEntry.objectKey);
                        } else {
                            mapKey = key;
                        }
                        int slot = arrayMap.findIndex(mapKey);
                        int absent;
                        if (slot < 0) {
                            absent = 1;
                        } else {
                            absent = 0;
                        }
                        Object existing;
                        if (absent != 0) {
                            existing = null;
                        } else {
                            existing = arrayMap.values[slot];
                        }
                        // The first entry under a key is stored as itself; the second replaces it
                        // with a ValueList of both in arrival order, and later ones append to that
                        // list.
                        if (existing != null) {
                            if (existing instanceof ValueList) {
                                ValueList valueList = (ValueList) existing;
                                valueList.add(value);
                                value = valueList;
                            } else {
                                Object[] emptyArray = ArrayUtils.EMPTY;
                                ValueList valueList = new ValueList(2);
                                valueList.add(existing);
                                valueList.add(value);
                                value = valueList;
                            }
                        }
                        if (absent != 0) {
                            // A negative index encodes the free slot to insert into
                            int insertAt = ~slot;
                            // A new key's key and value are written into the two arrays at the
                            // same slot.
                            arrayMap.keys[insertAt] = mapKey;
                            arrayMap.values[insertAt] = value;
                        } else {
                            // For a key already present, the slot gets the single entry or the
                            // grown list.
                            arrayMap.values[slot] = value;
                        }
                    }
                    return new ArrayMapHolder(arrayMap);
                }
        }
    }
}
