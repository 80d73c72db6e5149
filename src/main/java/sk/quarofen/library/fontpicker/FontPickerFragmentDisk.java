/*
 * Lists the subdirectories and font files of one directory in a RecyclerView, lets the user walk
 * the directory tree and reports the absolute path of a tapped file to the hosting activity
 * through OnFontFileChangedListener. newInstance packs the start directory, the previously chosen
 * file name, the hidden-file flag and the .ttf/.otf extensions into arguments, which onCreateView
 * reads, while onCreate restores the directory, scroll position and checked row from saved state.
 * onResume calls refreshFilesList, which rebuilds mFiles, the same list object the adapter reads,
 * then picks the row to highlight and the position to scroll to. Row clicks reach mClickListener:
 * a file notifies the listener (or opens a preview on long click), and a directory becomes
 * mDirectory and is listed again. onBackPressed moves to the parent directory, and onAttach
 * requires the activity to implement the listener.
 */
package sk.quarofen.library.FontPicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import sk.quarofen.library.FontPicker.view.CheckableLinearLayout;

/**
 * Class representing fragment for browsing from file system
 */
public class FontPickerFragmentDisk extends Fragment {
    /********************************************************************************************************************
     * Members
     */
    private OnFontFileChangedListener mListener;

    /******************************************
     * File logic
     */
    private String mDirectoryStr;
    /**
     * Absolute path of the last listed directory; it is saved across recreation and, when
     * non-empty, preferred over the file_path argument in onCreateView.
     */
    private String mDirectoryFull;
    /**
     * Directory currently listed; replaced by row clicks, onBackPressed and setActualDirectory,
     * and read again by every refreshFilesList.
     */
    private File mDirectory;

    private boolean mShowHiddenFiles = false;
    /**
     * Extensions given to the filename filter when listing mDirectory.
     */
    private String[] mAcceptedFileExtensions;
    /**
     * Name of the previously chosen font file, highlighted when the directory containing it is
     * listed.
     */
    private String mFileName;

    /******************************************
     * UI
     */
    private RecyclerView mRecyclerView;
    private FilePickerListAdapter mAdapter;
    /**
     * Same list instance the adapter holds, so clearing and filling it here changes what the
     * adapter shows once it is notified.
     */
    private ArrayList<File> mFiles;
    /**
     * Index in mFiles of the row to check and scroll to, or -1 when none matches.
     */
    private int mSelectedPosition;
    /**
     * Scroll position restored from saved state; -1 means none, and it is used only once.
     */
    private int mVisiblePos;
    /**
     * Checked row restored from saved state, applied by the next refreshFilesList only if no row
     * matches by name, then reset to -1.
     */
    private int mSelectedPositionSaved;

    /********************************************************************************************************************
     * Implementation
     */
    public static FontPickerFragmentDisk newInstance(String fontFileName) {
        FontPickerFragmentDisk fragment = new FontPickerFragmentDisk();

        Bundle args = new Bundle();
        // fontFileName must not be null. A path such as "/x/Fonts/a.ttf" gives file_path
        // "/x/Fonts" and file_name "a.ttf"; an empty name starts at the external storage root with
        // no file highlighted.
        if (fontFileName.length() != 0) {
            File lastFile = new File(fontFileName, "");
            args.putString("file_path", lastFile.getParent());
            args.putString("file_name", lastFile.getName());
        } else {
            args.putString("file_path", Environment.getExternalStorageDirectory().getPath());
            args.putString("file_name", "");
        }
        args.putBoolean("show_hidden_files", true);

        ArrayList<String> AcceptedExtensions = new ArrayList<String>();
        AcceptedExtensions.add(".ttf");
        AcceptedExtensions.add(".otf");

        // ArrayList is Serializable, so the list can travel in the Bundle; onCreateView casts it
        // back to ArrayList<String>.
        args.putSerializable("accepted_file_extensions", AcceptedExtensions);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty paths make onCreateView fall back to the file_path argument until a saved directory is
     * restored.
     */
    public FontPickerFragmentDisk() {
        mDirectoryStr = "";
        mDirectoryFull = "";
    }


    /**
     * On fragment created - restore from saved state
     *
     * @param savedInstanceState Saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore the scroll position
        if (savedInstanceState != null
                && savedInstanceState.containsKey("state_scroll_position")) {
            // Each restored value falls back to -1 or "" when there is no saved state or the key
            // is absent.
            mVisiblePos = savedInstanceState.getInt("state_scroll_position");
        } else {
            mVisiblePos = -1;
        }

        // Restore directory
        if (savedInstanceState != null && savedInstanceState.containsKey("state_directory")) {
            // A non-empty restored directory wins over the file_path argument in onCreateView.
            mDirectoryFull = savedInstanceState.getString("state_directory");
        } else {
            mDirectoryFull = "";
        }

        // Restore state of selected item
        if (savedInstanceState != null && savedInstanceState.containsKey("state_selected_item")) {
            mSelectedPositionSaved = savedInstanceState.getInt("state_selected_item");
        } else {
            mSelectedPositionSaved = -1;
        }
    }

    /**
     * On fragment attached to activity check if it implements needed interface
     *
     * @param activity Activity with which fragment is created
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement OnFontFileChangedListener; otherwise the cast fails
            // and is rethrown with a readable message.
            mListener = (OnFontFileChangedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFontFileChangedListener");
        }
    }

    /**
     * On fragment created - load and show data in layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //prepare UI elements
        View view = inflater.inflate(R.layout.font_picker_layout, container, false);

        //prepare recycler view
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        //prepare UI data
        mFiles = new ArrayList<File>();
        // Placeholder only; overwritten from the arguments below.
        mAcceptedFileExtensions = new String[0];

        // Load arguments
        mFileName = getArguments().getString("file_name");

        try {
            // The File constructor throws NullPointerException for a null path, so a missing
            // file_path argument falls back to the root directory.
            if (mDirectoryFull.length() > 0) {
                mDirectory = new File(mDirectoryFull);
            } else {
                mDirectory = new File(getArguments().getString("file_path"));
            }
        } catch (Exception e) {
            mDirectory = new File("/");
        }

        mShowHiddenFiles = getArguments().getBoolean("show_hidden_files", false);

        // Unchecked cast; the argument must hold an ArrayList<String> as newInstance stores it.
        ArrayList<String> collection = (ArrayList<String>) getArguments().getSerializable("accepted_file_extensions");
        mAcceptedFileExtensions = collection.toArray(new String[collection.size()]);

        //prepare list
        mAdapter = new FilePickerListAdapter(getActivity(), mFiles);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * On activity resumed - prepare data
     */
    @Override
    public void onResume() {
        // The list is rebuilt on every resume, so files added or removed while the fragment was
        // paused appear once it is shown again.
        refreshFilesList();
        super.onResume();
    }

    /**
     * On instance state is saving
     *
     * @param savedInstanceState Saved instance state
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save the scroll position
        if (mRecyclerView.getLayoutManager() != null) {
            // Saves the first fully visible row; -1 when there is none, which the posted scroll
            // treats as no saved position.
            int scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            savedInstanceState.putInt("state_scroll_position", scrollPosition);
        }

        // Save the directory
        if (mDirectoryFull != null) {
            savedInstanceState.putString("state_directory", mDirectoryFull);
        }

        // Save currently selected item
        if (mRecyclerView.getAdapter() != null) {
            // Saves the adapter's checked index so a recreated fragment can check the same row
            // again.
            savedInstanceState.putInt("state_selected_item", ((FilePickerListAdapter) (mRecyclerView.getAdapter())).getCheckedItem());
        }

        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Refresh files list in layout
     */
    protected void refreshFilesList() {
        //clear previous list content
        mSelectedPosition = -1;
        // Starts from an empty list and no selection, since mFiles is shared with the adapter.
        mFiles.clear();

        //get files
        FontHelperInternal.ExtensionFilenameFilter filter = new FontHelperInternal.ExtensionFilenameFilter(mAcceptedFileExtensions);
        // listFiles returns null when mDirectory is not a readable directory; that case leaves
        // only the parent row, if any.
        File[] files = mDirectory.listFiles(filter);
        if (files != null && files.length > 0) {

            for (File f : files) {
                // Hidden entries are skipped unless mShowHiddenFiles is set.
                if (!f.isHidden() || mShowHiddenFiles) {
                    mFiles.add(f);

                }
            }
            // Sorting happens before the searches below so the found indices match the displayed
            // order.
            Collections.sort(mFiles, new FontHelperInternal.FileComparator());

            //search actual file inside current directory
            for (File f : mFiles) {
                // If several entries match, the last one wins.
                if (f.isFile() && f.getName().equals(mFileName)) {
                    mSelectedPosition = mFiles.indexOf(f);
                }
            }

            //search actual directory inside current directory
            if (mSelectedPosition == -1 && mDirectoryStr.length() > 0) {
                // mDirectoryStr still holds the name of the previously listed directory, so after
                // moving up, the folder just left is highlighted.
                for (File f : mFiles) {
                    if (f.isDirectory() && f.getName().equals(mDirectoryStr)) {
                        mSelectedPosition = mFiles.indexOf(f);
                    }
                }
            }
        }

        //add option to go to parent folder
        if (mDirectory.getParentFile() != null) {
            // The parent is inserted at index 0 as the ".." row, shifting every found index by
            // one; a match at index 2 becomes row 3.
            mFiles.add(0, mDirectory.getParentFile());

            if (mSelectedPosition != -1) {
                mSelectedPosition++;
            }
        }

        // The restored checked row is used only when nothing matched by name; clearing it
        // afterwards keeps it from affecting later directories.
        if (mSelectedPosition == -1 && mSelectedPositionSaved != -1) {
            ((FilePickerListAdapter) (mRecyclerView.getAdapter())).setCheckedItem(mSelectedPositionSaved);
        } else {
            ((FilePickerListAdapter) (mRecyclerView.getAdapter())).setCheckedItem(mSelectedPosition);
        }
        mSelectedPositionSaved = -1;

        mAdapter.notifyDataSetChanged();

        //store current directory path
        mDirectoryStr = mDirectory.getName();
        // Stored only after the searches above, so the next refresh looks for this directory's
        // name among its parent's entries.
        mDirectoryFull = mDirectory.getAbsolutePath();

        // Posted so scrolling runs after the RecyclerView has laid out the new data. A restored
        // scroll position wins once; otherwise the list scrolls to the selected row, or to the top
        // when there is none.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mVisiblePos >= 0) {
                    mRecyclerView.scrollToPosition(mVisiblePos);
                    mVisiblePos = -1;
                } else {
                    if (mSelectedPosition != -1) {
                        mRecyclerView.scrollToPosition(mSelectedPosition);
                    } else {
                        mRecyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    /**
     * On back key pushed move to up in directory tree
     *
     * @return true if key is processed
     */
    public boolean onBackPressed() {
        boolean handled;

        // At the file-system root getParentFile returns null, so false is returned and the
        // activity can handle Back itself.
        if (mDirectory.getParentFile() != null) {
            mDirectory = mDirectory.getParentFile();
            refreshFilesList();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public String getActualDirectory() {
        return mDirectory.getAbsolutePath();
    }

    public void setActualDirectory(String directory) {
        // Nothing is listed here; the new directory is shown by the next refreshFilesList, and
        // onCreateView replaces mDirectory whenever it runs.
        mDirectory = new File(directory);
    }

    /********************************************************************************************************************
     * Internal classes
     */

    /**
     * FilePickerListAdapter is used in combination with ViewHolder for showing list of files
     */
    private class FilePickerListAdapter extends RecyclerView.Adapter<FontDiskViewHolder> {
        /**
         * Same list object as the fragment's mFiles, read directly on every bind.
         */
        private final List<File> mObjects;
        private final Context mContext;
        /**
         * Adapter position of the highlighted row; -1 means no row is checked.
         */
        private int mCheckedItem = -1;

        public FilePickerListAdapter(Context context, ArrayList<File> objects) {
            mContext = context;
            mObjects = objects;
        }

        @Override
        public FontDiskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.file_picker_list_item, parent, false);
            return new FontDiskViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FontDiskViewHolder viewHolder, int position) {
            //reset UI
            viewHolder.getTextView().setSingleLine(true);
            // Holders are recycled, so style left by a previously bound row must be reset first.
            viewHolder.getTextView().setTypeface(null, Typeface.NORMAL);

            File object = mObjects.get(position);

            //set correct image
            viewHolder.getTextView().setText(object.getName());
            if (object.isFile()) {
                viewHolder.getImageView().setImageResource(R.drawable.ic_action_editor_format_size);
                String size = FontHelperInternal.formatFileSize(object.length());
                viewHolder.getInfoView().setText(size + " , " + FontHelperInternal.formatFileDate(mContext, object.lastModified()));

                // Only a file row gets the bold italic style when it is the checked row.
                if(position == mCheckedItem) {
                    viewHolder.getTextView().setTypeface(null, Typeface.BOLD_ITALIC);
                }
            } else {
                File parentDir = mDirectory.getParentFile();
                // The ".." row is recognised by comparing its path with the current directory's
                // parent path.
                if (parentDir != null && parentDir.equals(object)) {
                    viewHolder.getImageView().setImageResource(R.drawable.ic_action_navigation_arrow_drop_up_circle);
                    viewHolder.getTextView().setText("..");
                    viewHolder.getInfoView().setText("");
                } else {
                    viewHolder.getImageView().setImageResource(R.drawable.ic_action_file_folder);
                    viewHolder.getInfoView().setText(FontHelperInternal.formatFileDate(mContext, object.lastModified()));
                }
            }

            // Set on every bind so a recycled row does not keep an earlier check mark.
            viewHolder.getCheckableLayout().setChecked(position == mCheckedItem);
            // All holders share the fragment's single listener, which resolves the row from its
            // position.
            viewHolder.setClickListener(mClickListener);
        }

        @Override
        public int getItemCount() {
            return mObjects.size();
        }


        public File getItem(int position) {
            // Returns null only if the adapter was built without a list; the position must be
            // within range.
            return (mObjects != null) ? mObjects.get(position) : null;
        }

        public void setCheckedItem(int checkedItem) {
            mCheckedItem = checkedItem;
        }

        public int getCheckedItem() {
            return mCheckedItem;
        }

    }


    /**
     * ViewHolder is used in combination with FilePickerListAdapter for showing image and text in list
     */
    private final class FontDiskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ImageView mImageView;
        private TextView mTextView;
        private TextView mInfoView;
        private CheckableLinearLayout mCheckableLayout;
        private ViewHolderClickListener mClickListener;

        public FontDiskViewHolder(View view) {
            super(view);

            //prepare content
            mImageView = (ImageView) view.findViewById(R.id.file_picker_image);
            mTextView = (TextView) view.findViewById(R.id.file_picker_text);
            mInfoView = (TextView) view.findViewById(R.id.file_picker_info);
            mCheckableLayout = (CheckableLinearLayout) view.findViewById(R.id.checkable_layout);

            //set click listeners
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        public ImageView getImageView() {
            return mImageView;
        }

        public TextView getTextView() {
            return mTextView;
        }

        public TextView getInfoView() {
            return mInfoView;
        }

        public CheckableLinearLayout getCheckableLayout() {
            return mCheckableLayout;
        }

        public void setClickListener(ViewHolderClickListener listener) {
            mClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            // Checks the row visually at once; the adapter's mCheckedItem is not changed here, so
            // the next bind shows the adapter's own checked row.
            mCheckableLayout.setChecked(true);

            if (mClickListener != null) {
                mClickListener.onClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mClickListener != null) {
                mClickListener.onLongClick(v, getAdapterPosition());
            }

            // Returning true consumes the long click, so no ordinary click follows it.
            return true;
        }
    }

    /**
     * Interface used for receiving message that data in fragment changed
     */
    public interface OnFontFileChangedListener {
        /**
         * Receives the absolute path of the tapped font file.
         */
        void onFontFileChanged(String fileName);
    }

    /**
     * Interface used for receiving messages from viewholder
     */
    private interface ViewHolderClickListener {
        void onClick(View v, int position);

        void onLongClick(View v, int position);
    }

    /**
     * A file tap reports its path and keeps the current directory; any directory tap, the ".." row
     * included, makes that directory current and lists it.
     */
    private final ViewHolderClickListener mClickListener = new ViewHolderClickListener() {
        @Override
        public void onClick(View v, int position) {
            File newFile = ((FilePickerListAdapter) (mRecyclerView.getAdapter())).getItem(position);

            if (newFile.isFile()) {
                if (mListener != null) {
                    mListener.onFontFileChanged(newFile.getAbsolutePath());
                }
            } else {
                mDirectory = newFile;
                refreshFilesList();
            }
        }

        @Override
        public void onLongClick(View v, int position) {
            File newFile = ((FilePickerListAdapter) (mRecyclerView.getAdapter())).getItem(position);
            // Long click on a file opens a preview dialog with that file's typeface; on a
            // directory it only shows a short toast.
            if (newFile.isFile()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FontPickerFragmentDialogPreview previewDialog = FontPickerFragmentDialogPreview.newInstanceFile(newFile.getAbsolutePath());
                // The dialog class name is the tag under which the fragment manager records the
                // preview.
                previewDialog.show(fm, FontPickerFragmentDialogPreview.class.getName());
            } else {
                Toast.makeText(getActivity(), R.string.not_a_font, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
