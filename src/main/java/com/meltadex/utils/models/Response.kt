/*
 * Sealed, so a when over Response can be exhaustive without else.
 */
package com.meltadex.utils.models

sealed class Response <out T>
