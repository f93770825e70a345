/*
 * Spark UDF that reads a date string with a caller-given pattern and rewrites it in another
 * pattern. It returns a five-field Row. Any exception from building the patterns, parsing or
 * formatting, including a null input, becomes an error Row instead of failing the query.
 */
package com.renvizo.udf

import java.time.format.{DateTimeFormatter, DateTimeFormatterBuilder}

import org.apache.spark.sql.Row
import org.apache.spark.sql.api.java.UDF8

@SerialVersionUID(190801L)
class ValidateDate extends UDF8[String,String,String,String,String,String,String,String,Row] with Serializable {

  /**
    * Take input format and convert it to output format
    */
  override def call(inputDateValue: String,
                    columnName: String,
                    dateInputFormat: String,
                    defaultDateValue: String,
                    defaultTimeValue: String,
                    dateDefaultFormat: String,
                    timeDefaultFormat: String,
                    dateOutputFormat: String
                   ): Row = {
    try{
      // Matching ignores case, so "MAR" fits MMM. Text the optional pattern does not match throws
      // from parse or format.
      val dateParser = new DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendOptional(DateTimeFormatter.ofPattern(dateInputFormat))
        .toFormatter()
      val dateFormatter = DateTimeFormatter.ofPattern(dateOutputFormat)
      // For example, "03/15/2021" read as MM/dd/yyyy and written as yyyy-MM-dd gives "2021-03-15".
      val outputDate:String = dateFormatter.format(dateParser.parse(inputDateValue))
      Row(outputDate,inputDateValue,false,false,DateCharacter.Blank)
    }
    catch {
      case ex: Exception =>
        // The raw value stays in the first field and the fourth flag is true.
        Row(inputDateValue,inputDateValue,false,true,DateValidation.ErrorMessageFormat.format(columnName,dateInputFormat))
    }
  }
}
