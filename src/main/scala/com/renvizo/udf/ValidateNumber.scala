/*
 * A Spark UDF that checks one string column value and returns a five-field Row: value to use,
 * original value, defaulted flag, error flag, message. Blank input passes through unchanged,
 * non-numeric input takes the default, and decimals in integer types are flagged.
 */
package com.renvizo.udf

import org.apache.spark.sql.Row
import org.apache.spark.sql.api.java.UDF7

@SerialVersionUID(190802l)
class ValidateNumber extends UDF7[String, String, String, Int, String, String, String, Row] with Serializable {

  override def call(columnValue: String, columnName: String, defaultValue: String,
                    scale: Int, _type: String, decimalSeparator: String, intTypeList: String): Row = {
    var row: Row = null
    var inputValue = columnValue
    try {
      inputValue = columnValue.trim.toUpperCase()
      var isDefault = false
      // An exact match against comma-separated entries, so "INT,BIGINT" matches "INT", but an
      // entry " BIGINT" would not match "BIGINT".
      var isIntType = intTypeList.split(',').contains(_type)
      if ("" == inputValue) {
        isDefault = false
        return Row(columnValue, columnValue, isDefault, isDefault, NumericCharacter.Blank)
      } else if (!checkValidNumber(inputValue)) {
        isDefault = true
        return Row(defaultValue, columnValue, isDefault, false, NumericCharacter.Blank)
      } else if (isIntType && inputValue.contains('.')) {
        val errorMsg = NumericValidation.ErrorMessageFormat.format(columnName, _type)
        // The original value is kept and only the error flag is set, e.g. "qty has expected INT
        // but found numeric".
        return Row(columnValue, columnValue, isDefault, true, errorMsg)
      }
      row = Row(inputValue, columnValue, isDefault, false, NumericCharacter.Blank)
    } catch {
      // A null columnValue or intTypeList fails at trim or split and lands here, taking the
      // default.
      case ex: Exception =>
        row = Row(defaultValue, columnValue, true, false, NumericCharacter.Blank)
    }

    row
  }

  // True when the value, after an optional leading sign and at most one decimal point, holds only digits, at least one
  def checkValidNumber(numberValue: String): Boolean = {
    var numberValueStr = numberValue
    if (numberValueStr.charAt(0).toString != "+") {
      if (numberValueStr.charAt(0).toString == "-") {
        numberValueStr = numberValueStr.substring(1, numberValueStr.length)
      }
    } else {
      numberValueStr = numberValueStr.substring(1, numberValueStr.length)
    }
    // For "-12.5", the sign is gone, "12" and "5" join into "125", and the result is true; "1.2.3"
    // keeps its dots and fails.
    if (numberValueStr.count(_ == '.') == 1) {
      val arr = numberValueStr.split('.')
      numberValueStr = arr(0)
      if (arr.length > 1)
        numberValueStr = numberValueStr + arr(1)
    }
    for (num <- numberValueStr) {
      if (!(num >= '0' && num <= '9'))
        return false
    }
    numberValueStr.nonEmpty
  }

}
