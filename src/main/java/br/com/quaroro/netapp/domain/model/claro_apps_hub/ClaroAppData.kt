/*
 * Holds one hub app's display texts, package id, image path and store link; all non-null, open and
 * Serializable.
 */
package br.com.quaroro.netapp.domain.model.claro_apps_hub

import java.io.Serializable

open class ClaroAppData(
    val appNameTag: String,
    val appTitle: String,
    val appName: String,
    val appDescription: String,
    val appId: String,
    val appImagePath: String,
    val appLinkStore: String
) : Serializable
