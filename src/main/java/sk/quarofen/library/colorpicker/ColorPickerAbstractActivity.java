/*
 * Hosts a colour picker that is started for a result. onCreate reads the starting colour, a caller
 * key and the title from the launching intent. Child pickers report live changes through
 * onColorChanged, and the save item or a grid tap ends the activity with the chosen colour and the
 * same key. Subclasses read or replace the held colour through getActualColor and setActualColor.
 */
package sk.quarofen.library.ColorPicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class ColorPickerAbstractActivity extends AppCompatActivity
        implements ColorPickerFragmentParent.OnColorChangedListener, ColorPickerGridFragment.OnGridColorSelectedListener {

    private int mColor;
    private String mKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra the picker starts at white.
        mColor = getIntent().getIntExtra("color_picker_previous", Color.WHITE);
        mKey = getIntent().getStringExtra("color_picker_key");

        String title = getIntent().getStringExtra("color_picker_title");
        setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.picker_compat_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int itemId = item.getItemId();

        // Up navigation finishes without calling setResult, so the caller receives RESULT_CANCELED
        // and no colour extras.
        if (itemId == android.R.id.home) {
            finish();
        }
        else if(itemId == R.id.menu_save) {
            colorSelected(mColor);
        }
        else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    protected int getActualColor() {
        return mColor;
    }

    protected void setActualColor(int color) {
        mColor = color;
    }

    /**
     * Sends mKey back with the colour so the caller can match the answer to the key it passed in.
     */
    private void colorSelected(int color) {
        Intent extra = new Intent();
        extra.putExtra("color_picker_res_value", color);
        extra.putExtra("color_picker_res_key", mKey);
        setResult(RESULT_OK, extra);
        finish();
    }

    @Override
    public void onGridColorSelected(int color) {
        colorSelected(color);
    }

    @Override
    public void onColorChanged(int color) {
        mColor = color;
    }
}
