/*
 * Holds constants for numeric checks; ValidateNumber fills the message format with a column name
 * and type.
 */
package com.renvizo.udf

object NumericValidation {
  val ZonedDecimal = "ZD"
  val ErrorMessageFormat = "%s has expected %s but found numeric"
}
