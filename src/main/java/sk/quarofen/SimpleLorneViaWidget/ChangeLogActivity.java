package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import sk.quarofen.library.changelog.view.FullScreenChangeLogRecyclerView;

/**
 * The whole change log on a screen of its own (ChangeLogDialogActivity shows it as a dialog).
 */
public class ChangeLogActivity extends AppCompatActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeLogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_changelog);
        setContentView(new FullScreenChangeLogRecyclerView(this));
    }
}
