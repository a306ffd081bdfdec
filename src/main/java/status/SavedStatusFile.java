/*
 * Wraps a File and derives its name, a video flag and a MIME type from it through LazyValue
 * objects. Each LazyValue is fed by a small provider whose invoke reads the wrapped file. The
 * video flag and the MIME type both test the name's ".mp4" ending case-sensitively, so they agree
 * for a given file. Equality and hash code rest on the file alone, so wrappers of equal File
 * objects match in sets and maps.
 */
package status;

import java.io.File;

import kotlin.jvm.functions.Function0;
import lazyinit.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SavedStatusFile {
  public final File file;
  /**
   * Supplies File.getName, the last path segment, through NameProvider.
   */
  public final LazyValue<String> name;
  public final LazyValue videoCheck;
  public final LazyValue<String> mimeType;

   /**
    * Is this Video check
    * @return a boolean
    */
   public final boolean isVideo() {
      // The provider yields a boxed Boolean, so the value is cast and unboxed here; e.g.
      // "clip.mp4" gives true.
      return ((Boolean)this.videoCheck.getValue()).booleanValue();
   }

   public SavedStatusFile(File file) {
      // Throws before any field is set if file is null, so hashCode and the providers can rely on
      // a non-null file.
      Intrinsics.checkNotNullParameter(file, "file");
      this.file = file;
      this.name = new LazyValue((Function0)(new NameProvider(this)));
      // These lazy values are created but never kept.
      new LazyValue((Function0)(new LastModifiedProvider(this)));
      new LazyValue((Function0)(new LengthProvider(this)));
      new LazyValue((Function0)(new PathProvider(this)));
      new LazyValue((Function0)(new IsDirectoryProvider(this)));
      this.videoCheck = new LazyValue((Function0)(new VideoCheckProvider(this)));
      this.mimeType = new LazyValue((Function0)(new MimeTypeProvider(this)));
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SavedStatusFile)) {
         return false;
      } else {
         SavedStatusFile otherFile = (SavedStatusFile) other;
         // Intrinsics.areEqual falls through to File.equals, which compares abstract paths, not
         // file contents.
         return Intrinsics.areEqual(this.file, otherFile.file);
      }
   }

   public final int hashCode() {
      return this.file.hashCode();
   }

   public final String toString() {
      return "SavedStatusFile(file=" + this.file + ')';
   }

   /**
    * Each provider keeps a back-reference to the owning object and reads its file only when invoke
    * runs, not at construction.
    */
   private static final class IsDirectoryProvider extends Lambda implements Function0 {
      private final SavedStatusFile statusFile;
      public IsDirectoryProvider(final SavedStatusFile statusFile) {
        super(0);

        this.statusFile = statusFile;
      }

      public final Object invoke() {
        // File.isDirectory is false for a missing path as well as for a regular file.
        return this.statusFile.file.isDirectory();
      }
   }

   private static final class LengthProvider extends Lambda implements Function0 {
      private final SavedStatusFile statusFile;

      public LengthProvider(final SavedStatusFile statusFile) {
        super(0);
        this.statusFile = statusFile;
      }

      public final Object invoke() {
        return this.statusFile.file.length();
      }
   }

   private static final class NameProvider extends Lambda implements Function0 {

      private final SavedStatusFile statusFile;

      public NameProvider(final SavedStatusFile statusFile) {
         super(0);
         this.statusFile = statusFile;
      }

      public final Object invoke() {
         return this.statusFile.file.getName();
      }


   }

   private static final class PathProvider extends Lambda implements Function0 {
    private final SavedStatusFile statusFile;
      public PathProvider(final SavedStatusFile statusFile) {
         super(0);
         this.statusFile = statusFile;
      }

      public final Object invoke() {
         return this.statusFile.file.getPath();
      }
   }


   private static final class LastModifiedProvider extends Lambda implements Function0 {
      private final SavedStatusFile statusFile;

      public LastModifiedProvider(SavedStatusFile urParent) {
         super(0);
         this.statusFile = urParent;
      }

      public final Object invoke() {
         // Milliseconds since the epoch, or 0 when the file does not exist or an I/O error occurs.
         return this.statusFile.file.lastModified();
      }
   }

   private static final class VideoCheckProvider extends Lambda implements Function0 {
    private final SavedStatusFile file;
   public VideoCheckProvider(final SavedStatusFile statusFile) {
      super(0);
      this.file = statusFile;
   }

   public final Object invoke() {
      String name = this.file.file.getName();
      // A null name is treated as empty, which does not end with ".mp4"; the false argument makes
      // matching case-sensitive, so "a.MP4" gives false.
      return StringsKt.endsWith(name == null ? "" : name, ".mp4", false);
   }
}

private static final class MimeTypeProvider extends Lambda implements Function0 {
    private final SavedStatusFile statusFile;
   public MimeTypeProvider(final SavedStatusFile statusFile) {
      super(0);
      this.statusFile = statusFile;
   }

   public final Object invoke() {
      String name = this.statusFile.file.getName();
      return StringsKt.endsWith(name == null ? "" : name, ".mp4", false) ? "video/mp4" : "image/*";
   }
}
}
