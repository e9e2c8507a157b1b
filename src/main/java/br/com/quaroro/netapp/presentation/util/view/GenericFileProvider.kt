/*
 * Subclasses the AndroidX FileProvider unchanged, keeping all of its content URI behavior.
 */
package br.com.quaroro.netapp.presentation.util.view

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
