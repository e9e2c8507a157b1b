/*
 * Converts a file-scheme Uri to a File for its path; any other scheme or a null path throws
 * IllegalArgumentException.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
  require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks '${ContentResolver.SCHEME_FILE}' scheme: $this" }
  return File(requireNotNull(path) { "Uri path is null: $this" })
}
