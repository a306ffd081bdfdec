/*
 * Wraps an androidx DocumentFile and exposes its name, uri, a video flag and a MIME type as
 * LazyValue objects. Each is fed by a provider that queries the document only when invoked. The
 * MIME type is built on the video flag, so both follow the same case-sensitive ".mp4" name test.
 * Equality and hash code depend only on the wrapped DocumentFile.
 */
package status;

import kotlin.jvm.functions.Function0;
import lazyinit.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import androidx.documentfile.provider.DocumentFile;

public final class StatusDocumentFile {
   public final DocumentFile documentFile;
   public final LazyValue name;
   public final LazyValue uri;
   public final LazyValue<Boolean> isVideo;
   public final LazyValue<String> mimeType;

   /**
    * gets the name of the thing
    * @return the name
    */
   public final String getName() {
      // DocumentFile.getName can return null, so this can return null as well.
      return (String)this.name.getValue();
   }

   /**
    * The document is not checked for null; with a null document, hashCode throws
    * NullPointerException, and so does each provider when invoked.
    */
   public StatusDocumentFile(DocumentFile statusDocumentFile) {
      super();
      this.documentFile = statusDocumentFile;
      this.name = new LazyValue((Function0)(new NameProvider(this)));
      this.uri = new LazyValue((Function0)(new UriProvider(this)));
      // These lazy values are created but never kept.
      new LazyValue((Function0)(new LastModifiedProvider(this)));
      new LazyValue((Function0)(new LengthProvider(this)));
      new LazyValue((Function0)(new IsDirectoryProvider(this)));
      // Decided by name alone: a document named "x.mp4" counts as video, while "x.MP4" or a null
      // name does not.
      this.isVideo = new LazyValue((Function0)(new VideoCheckProvider(this)));
      // The MIME type the viewers and the share intent take (uri holds the document uri).
      this.mimeType = new LazyValue<>(() -> isVideo.getValue() ? "video/mp4" : "image/*");
   }

   public final boolean equals(Object other) {
      // Identical references skip straight to the final true; otherwise only another
      // StatusDocumentFile with an equal document passes.
      if (this != other) {
         if (!(other instanceof StatusDocumentFile)) {
            return false;
         }

         DocumentFile otherFile = ((StatusDocumentFile)other).documentFile;
         // areEqual also handles a null documentFile on either side without throwing.
         if (!Intrinsics.areEqual(this.documentFile, otherFile)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return this.documentFile.hashCode();
   }

   public final String toString() {
      return "StatusDocumentFile(documentFile=" + this.documentFile + ')';
   }

   /**
    * The providers each hold the owning wrapper and read its documentFile at invoke time.
    */
   private static final class IsDirectoryProvider extends Lambda implements Function0 {
   private final StatusDocumentFile file;
   public IsDirectoryProvider(final StatusDocumentFile file) {
      super(0);
      this.file = file;
   }

   public final Object invoke() {
      return this.file.documentFile.isDirectory();
   }
}

   private static final class LengthProvider extends Lambda implements Function0 {
      private final StatusDocumentFile file;

      public LengthProvider(final StatusDocumentFile file) {
         super(0);
         this.file = file;
    }

      public final Object invoke() {
          // DocumentFile.length gives the size in bytes, or 0 when the document does not exist or
          // its length is unknown.
          return this.file.documentFile.length();
      }
   }

   private static final class LastModifiedProvider extends Lambda implements Function0 {
      private final StatusDocumentFile doc;
      public LastModifiedProvider(final StatusDocumentFile doc) {
         super(0);
         this.doc = doc;
      }

      public final Object invoke() {
         // Milliseconds since the epoch, or 0 if the document does not exist or the time is
         // unknown.
         return this.doc.documentFile.lastModified();
      }

   }

   private static final class VideoCheckProvider extends Lambda implements Function0 {
      private final StatusDocumentFile document;

      public VideoCheckProvider(final StatusDocumentFile document) {
        super(0);

        this.document = document;
      }

      public final Object invoke() {
         String name = this.document.documentFile.getName();
         return StringsKt.endsWith(name == null ? "" : name, ".mp4", false);
      }
   }

   private static final class UriProvider extends Lambda implements Function0 {
    private final StatusDocumentFile file;
      public UriProvider(final StatusDocumentFile file) {
        super(0);
    this.file = file;
      }

      public final Object invoke() {
        // Returns the Uri underlying the document.
        return this.file.documentFile.getUri();
      }
   }

   private static final class NameProvider extends Lambda implements Function0 {
      private final StatusDocumentFile statusFile;
      public NameProvider(final StatusDocumentFile statusDocumentFile) {
        super(0);

        this.statusFile = statusDocumentFile;
      }

      public final Object invoke() {
         return this.statusFile.documentFile.getName();
      }
   }
}
