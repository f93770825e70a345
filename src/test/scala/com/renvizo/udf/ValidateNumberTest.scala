/*
 * Checks the ValidateNumber UDF through Spark SQL and by direct call, asserting its five-field row
 * for padded, empty, non-numeric, decimal and null inputs.
 */
package com.renvizo.udf

import org.apache.spark.sql.{Row, SparkSession}
import org.apache.spark.sql.types.StructType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ValidateNumberTest {

  private val udf = new ValidateNumber

  @Test
  def validatesNumbersInSparkSql(): Unit = {
    val spark = SparkSession.builder().master("local[1]").getOrCreate()
    spark.udf.register("validateNumber", udf,
      StructType.fromDDL("value STRING, originalValue STRING, isDefault BOOLEAN, isError BOOLEAN, message STRING"))
    val rows = spark.sql("SELECT validateNumber(v, 'amount', '0', 2, 'ZD', '.', '') AS r " +
      "FROM VALUES (' 42 '), ('x1') AS t(v)").collect().map(_.getStruct(0))
    // Padding is trimmed from the value but kept in originalValue, and unparseable input falls
    // back to the default "0" with isDefault set rather than isError.
    assertEquals(Seq(Row("42", " 42 ", false, false, ""), Row("0", "x1", true, false, "")), rows.toSeq)
  }

  @Test
  def callCoversEachBranch(): Unit = {
    def check(value: String, intTypeList: String = "") = udf.call(value, "amount", "0", 2, "ZD", ".", intTypeList)
    assertEquals(Row("-12", " -12 ", false, false, ""), check(" -12 "))
    assertEquals(Row("", "", false, false, ""), check(""))
    assertEquals(Row("0", "12a", true, false, ""), check("12a"))
    // The decimal passes with an empty list but is flagged when the list includes ZD.
    assertEquals(Row("1.5", "1.5", false, true, "amount has expected ZD but found numeric"), check("1.5", "PD,ZD"))
    assertEquals(Row("1.5", "1.5", false, false, ""), check("1.5"))
    // Null input also takes the default, with originalValue left null.
    assertEquals(Row("0", null, true, false, ""), check(null))
  }
}
