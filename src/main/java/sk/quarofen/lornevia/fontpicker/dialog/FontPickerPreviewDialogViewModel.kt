package sk.quarofen.lornevia.fontpicker.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.m1_2
import app.fontpicker4.FontLoadCallback
import fontpreview.PreviewLoading
import helpers.BackgroundHandlers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont

class FontPickerPreviewDialogViewModel(
  app: Application,
  val familyName: String?,
  val styleName: String?,
  fontFilePath: String?,
  fontUri: String?,
  val predefinedFont: FontPickerPredefinedFont?
) : AndroidViewModel(app) {
  val loadState = MutableLiveData<Any>()

  init {
    // Observers see PreviewLoading before either loading path starts.
    loadState.value = PreviewLoading
    // Receives the result of the font request below
    val callback = FontLoadCallback(0, this)
    // The callback path runs only when both the path and the URI are present; otherwise the load
    // goes through the coroutine.
    if (fontFilePath != null && fontUri != null) {
      loadState.value = PreviewLoading
      m1_2.H(getApplication<Application>(), fontFilePath, fontUri, BackgroundHandlers.networkHandler.value, callback)
    } else {
      viewModelScope.launch {
        loadFont(this@FontPickerPreviewDialogViewModel, familyName, styleName, predefinedFont)
      }
    }
  }

  companion object {
    /**
     * The first non-null argument wins, checked in the order path, URI, predefined font. If all
     * three are null, it throws IllegalStateException.
     */
    suspend fun loadFont(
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
