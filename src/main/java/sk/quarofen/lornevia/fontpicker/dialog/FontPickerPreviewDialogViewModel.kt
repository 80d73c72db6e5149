package sk.quarofen.lornevia.fontpicker.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import app.fontpicker4.FontLoadCallback
import app.fontpicker4.LoadFailed
import app.fontpicker4.LoadSuccess
import app.fontpicker4.PreviewLoading
import sk.quarofen.lornevia.base.font.DownloadableFonts
import sk.quarofen.lornevia.base.font.PredefinedTypefaces
import helpers.BackgroundHandlers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont

// The constructor and loader are internal because FontPickerPredefinedFont is an internal class.
class FontPickerPreviewDialogViewModel internal constructor(
  app: Application,
  val fontFilePath: String?,
  val fontUri: String?,
  familyName: String?,
  styleName: String?,
  internal val predefinedFont: FontPickerPredefinedFont?
) : AndroidViewModel(app) {
  @JvmField
  val loadState = MutableLiveData<Any>()

  init {
    // Observers see PreviewLoading before either loading path starts.
    loadState.value = PreviewLoading
    // Receives the result of the font request below
    val callback = FontLoadCallback(0, this)
    // The downloadable-font request runs only when both the family and the variant are present;
    // otherwise the load goes through the coroutine.
    if (familyName != null && styleName != null) {
      loadState.value = PreviewLoading
      DownloadableFonts.request(getApplication<Application>(), familyName, styleName, callback, BackgroundHandlers.networkHandler.value)
    } else {
      viewModelScope.launch {
        loadFont(this@FontPickerPreviewDialogViewModel, fontFilePath, fontUri, predefinedFont)
      }
    }
  }

  companion object {
    /**
     * The first non-null argument wins, checked in the order path, URI, predefined font. If all
     * three are null, it throws IllegalStateException.
     */
    internal suspend fun loadFont(
      vm: FontPickerPreviewDialogViewModel, fontFilePathArgument: String?, fontUriArgument: String?, predefinedFontArgument: FontPickerPredefinedFont?) {
      when {
        fontFilePathArgument != null -> {
          // Loading runs on the IO dispatcher. The result is assigned after withContext returns,
          // back on the viewModelScope dispatcher.
          vm.loadState.value = withContext(Dispatchers.IO) {
            loadTypefaceFromFile(fontFilePathArgument)
          }
        }

        fontUriArgument != null -> {
          vm.loadState.value = withContext(Dispatchers.IO) {
            loadTypefaceFromUri(vm, fontUriArgument)
          }
        }

        predefinedFontArgument != null -> {
          vm.loadState.value = withContext(Dispatchers.IO) {
            loadPredefinedTypeface(vm, predefinedFontArgument)
          }
        }

        else -> throw IllegalStateException("Unexpected null arguments")
      }
    }
  }
}

/** The font file's typeface, or LoadFailed(1) when it can't be built (no fallback family). */
private fun loadTypefaceFromFile(fontFilePath: String): Any =
  runCatching { Typeface.Builder(fontFilePath).setFallback(null).build() }.getOrNull()
    ?.let { LoadSuccess(it) } ?: LoadFailed(1)

/** The typeface of the font document at fontUri, read through the content resolver. */
private fun loadTypefaceFromUri(vm: FontPickerPreviewDialogViewModel, fontUri: String): Any =
  runCatching {
    vm.getApplication<Application>().contentResolver.openFileDescriptor(Uri.parse(fontUri), "r")!!.use {
      Typeface.Builder(it.fileDescriptor).setFallback(null).build()
    }
  }.getOrNull()?.let { LoadSuccess(it) } ?: LoadFailed(1)

/** The predefined font's system or asset typeface. */
private fun loadPredefinedTypeface(vm: FontPickerPreviewDialogViewModel, font: FontPickerPredefinedFont): Any =
  PredefinedTypefaces.getTypeface(vm.getApplication(), font)?.let { LoadSuccess(it) } ?: LoadFailed(1)
