/*
 * Holds the constant that ValidateNumber puts in a result row's message field when it reports no
 * error.
 */
package com.renvizo.udf

object NumericCharacter {
  val Blank = ""
}
