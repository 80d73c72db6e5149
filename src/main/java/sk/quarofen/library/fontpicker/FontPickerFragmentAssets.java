/*
 * Lists the predefined fonts from the fontValues and fontNames resource arrays in a RecyclerView,
 * drawing each row in its own typeface and checking the caller's current font. A row tap goes from
 * FontAssetViewHolder to the fragment's mClickListener, which reports the chosen font value to the
 * host activity through OnFontAssetsChangedListener. A long tap opens a preview dialog for that
 * font instead. onAttach requires the host to implement the listener interface.
 */
package sk.quarofen.library.FontPicker;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class FontPickerFragmentAssets extends Fragment
{
    /**
     * Rows built in onCreateView from the resource arrays; the adapter holds this same list.
     */
    private ArrayList<PickerListItem> mFonts = new ArrayList<>();

    private OnFontAssetsChangedListener mListener;

    private RecyclerView mRecyclerView;

    public FontPickerFragmentAssets()
    {
        super();
    }

    public static FontPickerFragmentAssets newInstance(@NonNull final String fontName)
    {
        final FontPickerFragmentAssets fragment = new FontPickerFragmentAssets();
        final Bundle args = new Bundle();
        args.putString("fontname", fontName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // If the host activity does not implement OnFontAssetsChangedListener, the cast fails
            // and a ClassCastException naming the activity is thrown from onAttach.
            mListener = (OnFontAssetsChangedListener) activity;
        }
        catch (final ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement OnFontAssetsChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Argument set by newInstance, so the fragment must be created through it.
        String fontValue = getArguments().getString("fontname");
        final View result = inflater.inflate(R.layout.font_picker_layout, container, false);

        mRecyclerView = (RecyclerView) result.findViewById(R.id.recyclerView);

        // Stays -1 when the current font is not in the list, and then no row is checked.
        int selectedItem = -1;
        final String[] fontValues = getActivity().getResources().getStringArray(R.array.fontValues);
        // fontNames must be at least as long as fontValues, since it is read at the same index for
        // each value.
        final String[] fontNames = getActivity().getResources().getStringArray(R.array.fontNames);
        final int offerLength = fontValues.length;
        for (int i = 0; i < offerLength; i++)
        {
            mFonts.add(new PickerListItem(fontValues[i], fontNames[i]));
            if (fontValue.equals(fontValues[i]))
            {
                selectedItem = i;
            }
        }
        final AssetsPickerListAdapter adapter = new AssetsPickerListAdapter(mFonts, selectedItem);
        mRecyclerView.setAdapter(adapter);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Scrolls to the row above the selected one, so the checked font is not at the top edge:
        // selected row 5 scrolls to row 4. Row 0 and no selection both scroll to the top.
        if (selectedItem > 0)
        {
            mRecyclerView.scrollToPosition(selectedItem - 1);
        }
        else
        {
            mRecyclerView.scrollToPosition(0);
        }

        return result;
    }

    /**
     * Lets view holders pass click positions back to the fragment.
     */
    private interface ViewHolderClickListener
    {
        void onClick(@NonNull View v, int position);

        void onLongClick(@NonNull View v, int position);
    }

    private final ViewHolderClickListener mClickListener = new ViewHolderClickListener()
    {
        @Override
        public void onClick(@NonNull View v, int position)
        {
        // The position comes from the holder's adapter position. The host receives the item's
        // fontValue, not its display name.
        final PickerListItem font = ((AssetsPickerListAdapter)mRecyclerView.getAdapter()).getItem(position);
            if (mListener != null)
            {
                mListener.onFontAssetsChanged(font.fontValue);
            }
        }

        @Override
        public void onLongClick(@NonNull View v, int position)
        {
        final PickerListItem font = ((AssetsPickerListAdapter)mRecyclerView.getAdapter()).getItem(position);
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        // A long press only previews; it neither changes the check mark nor reports anything to
        // the host.
        final FontPickerFragmentDialogPreview previewDialog = FontPickerFragmentDialogPreview.newInstanceAssets(font.fontValue);

            previewDialog.show(fm, FontPickerFragmentDialogPreview.class.getName());
        }
    };

    private final class FontAssetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {
        private final CheckedTextView mTextView;

        /**
         * Set on every bind, so a recycled holder always points at the fragment's listener.
         */
        private ViewHolderClickListener mClickListener;

        public FontAssetViewHolder(View itemView)
        {
            super(itemView);
            mTextView = (CheckedTextView)itemView.findViewById(R.id.file_picker_text);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public CheckedTextView getTextView()
        {
            return mTextView;
        }

        public void setClickListener(@NonNull ViewHolderClickListener listener)
        {
            mClickListener = listener;
        }

        @Override
        public void onClick(View view)
        {
            // Checks the tapped row at once. Other rows keep their drawn state, because the
            // adapter's checked index is fixed when the adapter is built.
            mTextView.setChecked(true);
            if (mClickListener != null)
            {
                mClickListener.onClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view)
        {
            if (mClickListener != null)
            {
                mClickListener.onLongClick(view, getAdapterPosition());
            }
            // Returning true consumes the long press, so the ordinary click does not also fire.
            return true;
        }
    }

    /**
     * One list row: fontValue is the code used for lookup and reporting, and fontName is the label
     * shown.
     */
    private final class PickerListItem
    {
        private final String fontName;

        private final String fontValue;

        public PickerListItem(@NonNull final String fontValue, @NonNull final String fontName)
        {
            this.fontName = fontName;
            this.fontValue = fontValue;
        }
    }

    private final class AssetsPickerListAdapter extends RecyclerView.Adapter<FontAssetViewHolder>
    {
        private final List<PickerListItem>  mObjects;

        /**
         * Index of the row drawn checked, fixed at construction; -1 checks none.
         */
        private final int                   mCheckedItem;

        public AssetsPickerListAdapter(@NonNull ArrayList<PickerListItem> objects, int checkedItem)
        {
            mObjects = objects;
            mCheckedItem = checkedItem;
        }

        @Override
        public FontAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_assets_list_item, parent, false);

            return new FontAssetViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FontAssetViewHolder viewHolder, int position)
        {
            // Each row's text is set in its own font so the list previews every typeface. For
            // entries past the built-in ones, the lookup loads the asset font again on each bind.
            viewHolder.getTextView().setTypeface(FontHelperInternal.getFontTypeface(getActivity(), mObjects.get(position).fontValue));
            viewHolder.getTextView().setText(mObjects.get(position).fontName);

            viewHolder.getTextView().setChecked(position == mCheckedItem);

            viewHolder.setClickListener(mClickListener);
        }

        @Override
        public int getItemCount()
        {
            return mObjects == null ? 0 : mObjects.size();
        }

        public PickerListItem getItem(int position)
        {
            return mObjects != null ? mObjects.get(position) : null;
        }
    }

    public interface OnFontAssetsChangedListener
    {
        /**
         * Receives the font code from fontValues, not the display name.
         */
        void onFontAssetsChanged(@NonNull String newFont);
    }
}
