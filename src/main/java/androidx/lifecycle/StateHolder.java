package androidx.lifecycle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.async.RepositoryFlow;
import app.async.SuspendLambdaDispatch;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.delegate.PrefFlows;
import app.settings.defaults.FontDefaults;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

/**
 * One setting kept in a preferences DataStore (the core of the app.delegate prefs): holder is the
 * coroutine scope, source the data store, target the key (or the font group's name), config the
 * default (IntRangeUnitsAndDefaults, FontDefaults or the plain default value) and state the flow of
 * the stored value.
 */
public final class StateHolder {
    /**
     * Set at the end of each constructor to the deduplicated flow; getFlow only casts it back.
     */
    public Object state;
    public Object source;
    public Object target;
    public Object holder;
    /**
     * Its runtime type depends on the constructor used, and currentFontData casts it to
     * FontDefaults, so it may only be called on a holder built with FontDefaults.
     */
    public Object config;

    /**
     * Reads only the defaults, not stored values, and checks the sources in fixed priority: card,
     * then URI, then downloadable, then predefined. For example, if both defUseFromCard and
     * defUseFromUri default to true, the card font is returned because its check runs first. The
     * trailing flag is true for the card and URI results and false for the other two.
     */
    public FontConfiguration currentFontData() {
        FontDefaults fontKeys = (FontDefaults) config;
        // Unboxing the Boolean defaults here throws NullPointerException if a defaultValue is
        // null.
        if ((Boolean) fontKeys.defUseFromCard.defaultValue) {
            return new FontFromCardLegacy((String) fontKeys.defFontFromCard.defaultValue, true);
        }
        if ((Boolean) fontKeys.defUseFromUri.defaultValue) {
            return new FontFromCardScoped((String) fontKeys.defFontFromUri.defaultValue, true);
        }
        if ((Boolean) fontKeys.defUseDownloadable.defaultValue) {
            return new FontDownloadable((String) fontKeys.defDownloadableFamily.defaultValue, (String) fontKeys.defDownloadableVariant.defaultValue, false);
        }
        return new FontPredefined((String) fontKeys.defPredefinedFontValueKey.defaultValue, false);
    }

    public Flow getFlow() {
        return (Flow) state;
    }

    /**
     * The edit is only launched in the holder scope, so this returns before the write is done; the
     * value is boxed and sent with the same trailing number as storeValue.
     */
    public void storeInt(int value) {
        PrefFlows.launchEdit((CoroutineScope) holder, (DataStore) source, new SuspendLambdaDispatch(this, Integer.valueOf(value), null, 4));
    }

    /**
     * Font edits pass 1, the same number the font constructor gives its RepositoryFlow.
     */
    public void storeFontData(FontConfiguration data) {
        PrefFlows.launchEdit((CoroutineScope) holder, (DataStore) source, new SuspendLambdaDispatch(this, data, null, 1));
    }

    public void storeValue(Object value) {
        PrefFlows.launchEdit((CoroutineScope) holder, (DataStore) source, new SuspendLambdaDispatch(this, value, null, 4));
    }

    /**
     * The fields are set before validation, so a rejected key or range still throws before state
     * is built. For example, range 1..10 with default 12 fails the range check below.
     */
    public StateHolder(CoroutineScope coroutineScope, DataStore dataStore, Preferences.Key key, IntRangeUnitsAndDefaults defaults) {
        this.holder = coroutineScope;
        this.source = dataStore;
        this.target = key;
        this.config = defaults;
        // Only the key's name is checked; it must have at least one character.
        if (key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key cannot be empty!");
        }
        int rangeMin = defaults.getRangeMin();
        int rangeMax = defaults.getRangeMax();
        int defValue = defaults.getDefValue();
        // Both bounds are inclusive: a default equal to rangeMin or rangeMax passes.
        if (rangeMin > defValue || defValue > rangeMax) {
            throw new IllegalArgumentException("Default value not in range!");
        }
        Flow data = PrefFlows.storeData(dataStore);
        // distinctUntilChanged drops consecutive equal emissions from the RepositoryFlow, so
        // collectors see a new item only when the produced value changes.
        this.state = FlowKt.distinctUntilChanged(new RepositoryFlow(data, this, 3));
    }

    public StateHolder(CoroutineScope coroutineScope, DataStore dataStore, String depotKey, FontDefaults fontKeys) {
        this.holder = coroutineScope;
        this.source = dataStore;
        this.target = depotKey;
        this.config = fontKeys;
        // Every one of the eight keys inside fontKeys is checked after the group name; the first
        // empty one decides the exception message.
        if (depotKey.length() <= 0) {
            throw new IllegalArgumentException("Key FontDepot cannot be empty!");
        }
        if (fontKeys.defUseFromCard.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key useFromCard cannot be empty!");
        }
        if (fontKeys.defFontFromCard.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key fontFromCard cannot be empty!");
        }
        if (fontKeys.defUseDownloadable.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key useDownloadable cannot be empty!");
        }
        if (fontKeys.defDownloadableFamily.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key downloadableFamily cannot be empty!");
        }
        if (fontKeys.defDownloadableVariant.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key downloadableVariant cannot be empty!");
        }
        if (fontKeys.defUseFromUri.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key useFromUri cannot be empty!");
        }
        if (fontKeys.defFontFromUri.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key fontFromUri cannot be empty!");
        }
        if (fontKeys.defPredefinedFontValueKey.key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key predefinedFontValueKey cannot be empty!");
        }
        // Same pipeline as the int constructor but with trailing number 1 instead of 3.
        Flow data = PrefFlows.storeData(dataStore);
        this.state = FlowKt.distinctUntilChanged(new RepositoryFlow(data, this, 1));
    }

    /**
     * No range or type check is made on defaultValue; only the key name is validated.
     */
    public StateHolder(CoroutineScope coroutineScope, DataStore dataStore, Preferences.Key key, Object defaultValue) {
        this.holder = coroutineScope;
        this.source = dataStore;
        this.target = key;
        this.config = defaultValue;
        if (key.getName().length() <= 0) {
            throw new IllegalArgumentException("Key cannot be empty!");
        }
        Flow data = PrefFlows.storeData(dataStore);
        this.state = FlowKt.distinctUntilChanged(new RepositoryFlow(data, this, 4));
    }
}
