/*
 * Loads one typeface for a font preview dialog and publishes its progress through LiveData as
 * Loading, then Success or Failure. The constructor picks the source. If both a family and a
 * variant are given, FontRequester loads the font and reports back through a callback on the main
 * handler. Otherwise a coroutine loads the font off the main thread from a system font name, an
 * asset path or a predefined font, in that priority. The factory builds the view model by
 * reflection, passing its six arguments in the constructor's order.
 */
package sk.quarofen.library.fontpicker.dialog

import android.app.Application
import android.graphics.Typeface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import callback.FontLoadCallback
import fonts.FontPickerPredefinedFont
import fonts.MainHandlerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.FontRequester
import state.FontPickerState

class FontPickerPreviewDialogViewModel(
    application: Application,
    private val fontName: String?,
    private val assetPath: String?,
    fontFamily: String?,
    variant: String?,
    private val predefinedFont: FontPickerPredefinedFont?
) : AndroidViewModel(application) {

    /**
     * Mutable backing holder, exposed to observers only as the read-only state below.
     */
    private val _state: MutableLiveData<FontPickerState> = MutableLiveData()

    val state: LiveData<FontPickerState>
        get() = _state

    init {
        // LiveData's value setter must run on the main thread, so the callback relies on the main
        // handler to deliver its results there.
        _state.value = FontPickerState.Loading

        val callback = object : FontLoadCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) {
                _state.value = FontPickerState.Success(typeface)
            }

            override fun onTypefaceRequestFailed(reason: Int) {
                _state.value = FontPickerState.Failure(reason)
            }
        }

        // Both values must be non-null; if only one is given, loading falls through to the local
        // sources.
        if (fontFamily != null && variant != null) {
            // Font is requested asynchronously, results are delivered through the main handler
            _state.value = FontPickerState.Loading
            FontRequester.requestFont(application, fontFamily, variant, MainHandlerHolder.mainHandler.value, callback)
        } else {
            viewModelScope.launch {
                loadFont(fontName, assetPath, predefinedFont)
            }
        }
    }

    private suspend fun loadFont(
        fontName: String?,
        assetPath: String?,
        predefinedFont: FontPickerPredefinedFont?
    ) {
        // Branch order sets priority: a non-null fontName wins even if assetPath is also set. If
        // all three are null, error throws IllegalStateException and state stays Loading.
        when {
            fontName != null -> {
                // The typeface is created on the IO dispatcher; the assignment runs after
                // withContext returns, back on viewModelScope's main dispatcher.
                _state.value = withContext(Dispatchers.IO) {
                    FontPickerState.Success(Typeface.create(fontName, Typeface.NORMAL))
                }
            }
            assetPath != null -> {
                _state.value = withContext(Dispatchers.IO) {
                    FontPickerState.Success(Typeface.createFromAsset(getApplication<Application>().assets, assetPath))
                }
            }
            predefinedFont != null -> {
                _state.value = withContext(Dispatchers.IO) {
                    FontPickerState.Success(predefinedFont.loadTypeface(getApplication()))
                }
            }
            else -> error("Unexpected null arguments")
        }
    }

    /**
     * Factory creating [FontPickerPreviewDialogViewModel] with the given font arguments.
     */
    class ViewModelFactory(
        private val application: Application,
        private val fontName: String?,
        private val assetPath: String?,
        private val fontFamily: String?,
        private val variant: String?,
        private val predefinedFont: FontPickerPredefinedFont?
    ) : ViewModelProvider.Factory {

        /**
         * getConstructor must find a public constructor with exactly these parameter types in this
         * order, or it throws NoSuchMethodException; nullable String parameters still match
         * String::class.java.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = modelClass.getConstructor(
            Application::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java,
            FontPickerPredefinedFont::class.java
        ).newInstance(
            application, fontName, assetPath, fontFamily, variant, predefinedFont
        )
    }
}
