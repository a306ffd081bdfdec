/*
 * Wraps a File and exposes its name, MIME type, modification time, video flag and path as
 * LazyValue objects whose providers read the file when invoked. The MIME type provider calls
 * isVideo, so it depends on the video flag. A ".mp4" name gives "video/mp4" and any other name
 * gives "image/jpeg". Equality and hash code use the file alone.
 */
package status;

import java.io.File;

import kotlin.jvm.functions.Function0;
import lazyinit.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StatusMediaFile {
   public final File file;
   public final LazyValue name;
   public final LazyValue mimeType;
   public final LazyValue lastModified;
   public final LazyValue videoCheck;
   public final LazyValue path;

   /**
    * Is this file a video
    *
    * @return a boolean
    */
   public final boolean isVideo() {
      // The cast unboxes the provider's Boolean; a name such as "a.mp4" yields true and "a.MP4"
      // yields false, since the test is case-sensitive.
      return (Boolean) this.videoCheck.getValue();
   }

   public final boolean equals(Object other) {
      // The same reference returns true at the end; another StatusMediaFile matches only when its
      // File is equal by path.
      if (this != other) {
         if (!(other instanceof StatusMediaFile)) {
            return false;
         }

         File otherFile = ((StatusMediaFile) other).file;

         if (!Intrinsics.areEqual(this.file, otherFile)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return this.file.hashCode();
   }

   public final String toString() {
      return "StatusMediaFile(file=" + this.file + ')';
   }

   /**
    * file is stored without a null check; a null file makes hashCode throw NullPointerException
    * and each provider fail when invoked.
    */
   public StatusMediaFile(File file) {
      this.file = file;
      this.name = new LazyValue((Function0)(new NameProvider(this)));
      this.mimeType = new LazyValue((Function0)(new MimeTypeProvider(this)));
      // Supplies File.lastModified: milliseconds since the epoch, or 0 for a missing file.
      this.lastModified = new LazyValue((Function0)(new LastModifiedProvider(this)));
      // These lazy values are created but never kept.
      new LazyValue((Function0)(new LengthProvider(this)));
      new LazyValue((Function0)(new IsDirectoryProvider(this)));
      this.videoCheck = new LazyValue((Function0)(new VideoCheckProvider(this)));
      // Yields File.getPath, the path string the File was built with, whether relative or
      // absolute.
      this.path = new LazyValue((Function0)(new PathProvider(this)));
   }

   private static final class IsDirectoryProvider extends Lambda implements Function0 {
      private final StatusMediaFile mediaFile;
      public IsDirectoryProvider(final StatusMediaFile file) {
        super(0);
        this.mediaFile = file;
      }

      public final Object invoke() {
         return this.mediaFile.file.isDirectory();
      }
   }

   private static final class VideoCheckProvider extends Lambda implements Function0 {
    private final StatusMediaFile file;

    public VideoCheckProvider(final StatusMediaFile file) {
      super(0);

      this.file = file;
    }

    public final Object invoke() {
       String name = this.file.file.getName();
       // A null name falls back to empty, which fails the ending test and so counts as non-video.
       return StringsKt.endsWith(name == null ? "" : name, ".mp4", false);
    }
 }

   private static final class LastModifiedProvider extends Lambda implements Function0 {
      private final StatusMediaFile file;

      public LastModifiedProvider(final StatusMediaFile file) {
        super(0);
        this.file = file;
      }

      public final Object invoke() {
         return this.file.file.lastModified();
      }
   }

   private static final class PathProvider extends Lambda implements Function0 {
    private final StatusMediaFile mediaFile;
   public PathProvider(final StatusMediaFile mediaFile) {
      super(0);
      this.mediaFile = mediaFile;
   }

   public final Object invoke() {
      return this.mediaFile.file.getPath();
   }
}

   private static final class LengthProvider extends Lambda implements Function0 {
      private final StatusMediaFile parent;

      public LengthProvider(final StatusMediaFile parent) {
         super(0);
         this.parent = parent;
      }

      public final Object invoke() {
          // File.length is in bytes and is 0 for a missing file.
          return this.parent.file.length();
      }
   }

   private static final class NameProvider extends Lambda implements Function0 {
    private final StatusMediaFile file;
   public NameProvider(final StatusMediaFile file) {
    super(0);

    this.file = file;
   }

   public final Object invoke() {
       return this.file.file.getName();
   }


}

private static final class MimeTypeProvider extends Lambda implements Function0 {
    private final StatusMediaFile parent;
    public MimeTypeProvider(final StatusMediaFile parent) {
      super(0);
      this.parent = parent;
   }

   public final Object invoke() {
      String mime;
      // Goes through isVideo rather than testing the name again, so the MIME type follows the same
      // ".mp4" test as the video flag.
      if (this.parent.isVideo()) {
         mime = "video/mp4";
      } else {
         // Any name without the exact ".mp4" ending, including ".png" or ".MP4", is reported as
         // "image/jpeg".
         mime = "image/jpeg";
      }

      return mime;
   }
}
}
