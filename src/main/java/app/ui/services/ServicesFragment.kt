package app.ui.services

import androidx.fragment.app.Fragment

/**
 * A more-services page that ListViewModel opens; nothing in the project says what it shows, so it
 * is an empty page.
 */
class ServicesFragment : Fragment()
