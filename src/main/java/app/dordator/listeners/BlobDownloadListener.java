/*
 * Handles WebView downloads for DualWaActivity by loading the script that BlobDownloader builds
 * for the URL into the activity's WebView. The URL sits in the activity's downloadUrl field only
 * while this call runs.
 */
package app.dordator.listeners;

import android.webkit.DownloadListener;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

public final class BlobDownloadListener implements DownloadListener {
   public final DualWaActivity activity;

   public BlobDownloadListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      DualWaActivity host = this.activity;
      host.downloadUrl = url;
      if(url != null) {
         host.webView.loadUrl(BlobDownloader.blobToBase64Script(url));
      }

      // Cleared on both paths, including a null URL, so downloadUrl never keeps a value after the
      // call returns.
      host.downloadUrl = null;
   }
}
