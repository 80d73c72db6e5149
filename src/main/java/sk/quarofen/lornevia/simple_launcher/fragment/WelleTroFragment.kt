/*
 * Shows the apps from WelleTroViewModel in a grid and launches the tapped one. onCreate makes the
 * adapter and ViewModel, and onCreateView inflates the layout. onViewCreated wires the grid and
 * observes the app list; each emission replaces the adapter contents, hides the progress bar and
 * shows the grid. Tapping an item starts that package's launch intent and then finishes the host
 * activity.
 */
package sk.quarofen.lornevia.simple_launcher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import sk.quarofen.lornevia.R
import sk.quarofen.lornevia.simple_launcher.adapter.WelleTroAdapter
import sk.quarofen.library.commonutilslib.extensions.show

class WelleTroFragment : Fragment(){

    /**
     * [ViewModel] of [WelleTroFragment]
     */
    private lateinit var viewModel: WelleTroViewModel


    /**
     * Adapter of the launchable apps
     */
    private lateinit var adapter: WelleTroAdapter


    //==============================================================================================
    // LifeCycle
    //==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adapter ========================================
        adapter = WelleTroAdapter(requireContext())

        // Init ViewModel
        viewModel = ViewModelProviders.of(this).get(WelleTroViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_simple_launcher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set data to ArrayAdapter
        requireView().findViewById<GridView>(R.id.simple_launcher_grid_view).apply {
            // The qualified this picks the fragment's adapter, not the GridView's own adapter
            // property inside apply.
            adapter = this@WelleTroFragment.adapter
            // clickListener is declared further down but initialised at construction, so it is
            // already set when onViewCreated runs.
            onItemClickListener = clickListener
        }

        // Set ViewState change
        viewModel.getApps().observe(viewLifecycleOwner) { list ->
            adapter.apply {
                // Clearing first keeps the grid to exactly the latest list instead of appending
                // duplicates.
                clear()
                addAll(list)
            }

            // The first emission hides the progress bar; later emissions just set GONE again.
            requireView().findViewById<ProgressBar>(R.id.simple_launcher_progress_bar)
                .visibility = View.GONE

            requireView().findViewById<GridView>(R.id.simple_launcher_grid_view)
                .show()
        }
    }

    //=============================================================================================
    // Click listener
    //=============================================================================================
    private val clickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // Launch app
        adapter.getItem(position)?.let {
            val intent = requireContext().packageManager
                .getLaunchIntentForPackage(it.info.packageName)

            startActivity(intent)
        }

        // Finish
        requireActivity().finish()
    }
}
