package demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.date.format.ClickSlot;

import companion.DemoFragmentCompanion;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.lornevia.readaloud.system.ReadAloudService;

/**
 * The feature pack's demo, opened in DetailActivity from the feature pack's detail screen: the
 * time as a widget shows it, and a button that reads it aloud as a tap on the widget quadrant
 * given in arg_quadrant does (ReadAloudService with that quadrant's read-aloud settings).
 */
public final class DemoFragment extends Fragment {
    public static final DemoFragmentCompanion Companion = new DemoFragmentCompanion();

    public DemoFragment() {
        super(R.layout.fragment_demo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClickSlot quadrant = (ClickSlot) requireArguments().getSerializable("arg_quadrant");
        view.findViewById(R.id.demoReadAloudBtn).setOnClickListener(v -> ContextCompat.startForegroundService(requireContext(),
                new Intent(requireContext(), ReadAloudService.class).putExtra("arg_quadrant", quadrant.quadrant)));
    }
}
