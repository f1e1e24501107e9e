/*
 * Declares an empty class with no members or behaviour.
 */
package app.alvevel.utils.tools

class TextDetector
