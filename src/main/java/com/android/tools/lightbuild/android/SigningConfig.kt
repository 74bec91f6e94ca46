/*
 * Mutable, nullable signing settings backing SigningConfiguration: keystore file and password, key
 * alias and key password.
 */
package com.android.tools.lightbuild.android

data class SigningConfig(
    override var storeFile: String? = null,
    override var storePassword: String? = null,
    override var keyAlias: String? = null,
    override var keyPassword: String? = null,
) : SigningConfiguration
