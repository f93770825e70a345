/*
 * Collects the pattern strings, characters and weekday name lists used to validate and format
 * dates and times. The letters follow Java date-time pattern syntax. DateValidation also holds the
 * error message template that ValidateDate fills in when parsing fails.
 */
package com.renvizo.udf

object DateCharacter {
  /**
   * ValidateDate puts this in the message field of a successful Row.
   */
  val Blank = ""
  val SplitCharacter = '!'

  /**
    * Time Format
    */
  val TimeFormatRegex = "HH:mm:ss"
  /**
   * Lowercase hh is the 1-12 clock hour, while HH counts 0-23.
   */
  val TimeFormatSmallRegex = "hh:mm:ss"
  val TimeFormatDotSeperatorRegex = "HH.mm.ss"
  val TimeFormatDotSeperatorSmallRegex = "hh.mm.ss"
  val TimeFormatColonDotSeperatorRegex = "HH:mm.ss"
  val TimeFormatSmallColonDotSeperatorRegex = "hh:mm.ss"
  val TimeFormatDotColonSeperatorRegex = "HH.mm:ss"
  val TimeFormatSmallDotColonSeperatorRegex = "hh.mm:ss"

  /**
    * Date format
    */
  val MonthDayYearWithoutSeperatorDate = "MMddyy"
  val DayMonthYearWithoutSeperatorDate = "ddMMyy"
  val YearMonthDayWithoutSeperatorDate = "yyMMdd"
  val YearDayMonthWithoutSeperatorDate = "yyddMM"
  /**
   * Each pattern above uses two characters each for day, month and year, so 2+2+2 gives 6.
   */
  val LengthDateFormatWithoutSeperator = 6
  val ZeroPadCharacter = '0'
}

/**
  * Constants class for all the string literals which is use for validating date and time.
  */
object DateValidation {

  val JavaWeekDay = "EEEEE"
  val JavaWeekDaySmall = "EEE"
  val WeekDaysNameList = List[String]("sunday","monday","tuesday","wednesday","thursday","friday","saturday")
  val WeekDaysNameListSmall = List[String]("sun","mon","tue","wed","thu","fri","sat")
  val Month = "MM"
  val MonthSmall = "M"
  val Day = "dd"
  val DaySmall = "d"
  val Hour = "HH"
  val HourSmall = "hh"
  val SingleDigitHour = "H"
  val SingleDigitHourSmall = "h"
  val JulianFormat = "yyyyDDD"
  val Julian = "Julian"
  val Century = "CyyMMdd"
  val MicroSeconds = "S"
  val MicroSecondsChar = 'S'
  val Minutes = "mm"
  val Minute = "m"
  val Seconds = "ss"
  val Second = "s"
  val PaddedZero = "0"
  /**
   * The first %s takes the column name and the second takes the expected input format.
   */
  val ErrorMessageFormat = "%s has Invalid input date value whereas expected format is %s"
  val Null = "null"
}
