/*
 * Marks listeners as Parcelable, so implementations can go into Android Bundles.
 */
package br.com.quaroro.netapp.presentation.view.listener

import android.os.Parcelable

interface StackCardsListeners : Parcelable
