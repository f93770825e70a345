/*
 * Exercises the ValidateDate UDF both through Spark SQL and by direct call, checking its
 * five-field row of formatted value, original input, default flag, error flag and message.
 */
package com.renvizo.udf

import org.apache.spark.sql.{Row, SparkSession}
import org.apache.spark.sql.types.StructType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ValidateDateTest {

  private val udf = new ValidateDate

  @Test
  def formatsDatesInSparkSql(): Unit = {
    val spark = SparkSession.builder().master("local[1]").getOrCreate()
    spark.udf.register("validateDate", udf,
      StructType.fromDDL("value STRING, originalValue STRING, isDefault BOOLEAN, isError BOOLEAN, message STRING"))
    val rows = spark.sql("SELECT validateDate(v, 'dt', 'ddMMyy', '', '', '', '', 'yyyy-MM-dd') AS r " +
      "FROM VALUES ('311299'), ('2020060') AS t(v)").collect().map(_.getStruct(0))
    // The two-digit year 99 is expected to become 2099, while the seven-digit input fails ddMMyy
    // and comes back unchanged with isError set and a message built from the column name and
    // pattern.
    assertEquals(Seq(Row("2099-12-31", "311299", false, false, ""),
      Row("2020060", "2020060", false, true, DateValidation.ErrorMessageFormat.format("dt", "ddMMyy"))), rows.toSeq)
  }

  @Test
  def callParsesAnyCaseAndFlagsMismatch(): Unit = {
    def check(value: String) = udf.call(value, "dt", "dd-MMM-yyyy", "", "", "", "", "yyyy/MM/dd")
    // A mixed-case month name still parses.
    assertEquals(Row("2024/01/15", "15-jAN-2024", false, false, ""), check("15-jAN-2024"))
    assertEquals(Row("2024-01-15", "2024-01-15", false, true,
      DateValidation.ErrorMessageFormat.format("dt", "dd-MMM-yyyy")), check("2024-01-15"))
  }
}
