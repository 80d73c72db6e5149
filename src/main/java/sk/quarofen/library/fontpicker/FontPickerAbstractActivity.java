/*
 * Base activity for the font picker. onCreate copies the launch intent's title, current font name,
 * font file name, use-file flag and picker key into fields, which subclasses read through the
 * getters. When a child fragment reports a chosen asset font or font file, the activity returns it
 * as an OK result together with the picker key and finishes. The home button finishes without
 * setting a result.
 */
package sk.quarofen.library.FontPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

@SuppressWarnings("WeakerAccess")
public class FontPickerAbstractActivity extends AppCompatActivity implements FontPickerFragmentAssets.OnFontAssetsChangedListener, FontPickerFragmentDisk.OnFontFileChangedListener
{
    private String          mTitle;

    private String          mFontName;

    private String          mFontFileName;

    private boolean         mUseFontFile;

    /**
     * Key passed in by the caller and echoed back in every result.
     */
    private String          mKey;

    @CallSuper //override
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mTitle = getIntent().getStringExtra("fonttitle");
        mFontName = getIntent().getStringExtra("fontname");
        mFontFileName = getIntent().getStringExtra("fontfilename");
        // Defaults to false when the extra is absent, so FontPickerFragmentActivity then opens the
        // predefined font tab.
        mUseFontFile = getIntent().getBooleanExtra("usefontfile", false);
        mKey = getIntent().getStringExtra("fontpickerkey");
    }

    @CallSuper //override
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    boolean result;

        // The menu is cleared before the superclass fills it, so items from an earlier call don't
        // remain.
        menu.clear();
        result = super.onCreateOptionsMenu(menu);

        return result;
    }

    @CallSuper //override
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    boolean result;

        switch (item.getItemId())
        {
            case android.R.id.home:
                // The up arrow closes the picker without setting a result, so the caller receives
                // the default cancelled result.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    protected boolean getUseFontFile()
    {
        return mUseFontFile;
    }

    protected String getFontName()
    {
        return mFontName;
    }

    protected String getFontFileName()
    {
        return mFontFileName;
    }

    protected String getTitleString()
    {
        return mTitle;
    }

    @Override
    public void onFontAssetsChanged(String newFont)
    {
    // Each result carries only one of the two font extras: this method sets fontname_res, while
    // onFontFileChanged sets fontfilename_res.
    Intent extra = new Intent();

        //pridam aj kluc aby som rozoznal aky fontpicker sa pouzil
        extra.putExtra("fontname_res", newFont);
        extra.putExtra("fontkey_res", mKey);
        setResult(Activity.RESULT_OK, extra);
        finish();
    }

    @Override
    public void onFontFileChanged(String newFontFile)
    {
    Intent extra = new Intent();

        //pridam aj kluc aby som rozoznal aky fontpicker sa pouzil
        extra.putExtra("fontfilename_res", newFontFile);
        extra.putExtra("fontkey_res", mKey);
        setResult(Activity.RESULT_OK, extra);
        finish();
    }
}
