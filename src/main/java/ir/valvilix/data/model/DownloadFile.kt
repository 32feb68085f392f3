package ir.valvilix.data.model

import androidx.annotation.Keep

/**
 * Carries no SerializedName annotations, so field names are used as they stand.
 */
@Keep
class DownloadFile {
	var fileName: String = ""

	var message: String = ""

	var link: String = ""
	var title: String = ""
}
