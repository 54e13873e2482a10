package com.torvatec.ace3.util

import android.content.Context
import android.os.Build
import com.torvatec.ace3.R
import com.torvatec.ace3.core.datalayer.sources.pref.AceServerInfoPref
import com.torvatec.ace3.core.platform.util.time.is24hrs

/**
 * ACE3 전체에서 사용하는 상수 안드로이드 종속적인 기능은 용도를 제한하여야 함
 */
object AceCommonDataUtil
{
	// 서버 정보
	var serverInfo: AceServerInfoPref? = null

	// 언어 목록
	val appLanguageList = listOf(
		AceLanguageItem(R.string.simplified_chinese_native, R.string.simplified_chinese, "zh-Hans", 1),
		AceLanguageItem(R.string.english_native, R.string.english, "en", 4))
	// The list also includes both app languages because appLanguageList is appended. Its order is
	// not sorted; seq holds the display order, 0 to 15, across both lists.
	val dashCamLanguageList = listOf(
		AceLanguageItem(R.string.korean_native, R.string.korean, "ko", 0),
		AceLanguageItem(R.string.traditional_chinese_native, R.string.traditional_chinese, "zh-Hant", 2),
		AceLanguageItem(R.string.japanese_native, R.string.japanese, "ja", 3),
		AceLanguageItem(R.string.russian_native, R.string.russian, "ru", 5),
		AceLanguageItem(R.string.thai_language_native, R.string.thai_language, "th", 6),
		AceLanguageItem(R.string.getman_native, R.string.getman, "de", 7),
		AceLanguageItem(R.string.polish_native, R.string.polish, "pl", 8),
		AceLanguageItem(R.string.italian_native, R.string.italian, "it", 9),
		AceLanguageItem(R.string.czech_language_native, R.string.czech_language, "cs", 10),
		AceLanguageItem(R.string.french_native, R.string.french, "fr", 11),
		AceLanguageItem(R.string.dutch_native, R.string.dutch, "nl", 12),
		AceLanguageItem(R.string.slovak_native, R.string.slovak, "sk", 13),
		AceLanguageItem(R.string.spanish_native, R.string.spanish, "es", 14),
		AceLanguageItem(R.string.portuguese_native, R.string.portuguese, "pt", 15)
	) + appLanguageList
	private var lastSetLanguage: Pair<String, Boolean>? = null

	// 월표시 국제화 지원
	private val monthResID = listOf(
		0, R.string.date_month_1, R.string.date_month_2, R.string.date_month_3, R.string.date_month_4, R.string.date_month_5,
		R.string.date_month_6, R.string.date_month_7, R.string.date_month_8, R.string.date_month_9, R.string.date_month_10,
		R.string.date_month_11, R.string.date_month_12)

	/**
	 * 날짜 문자열을 해당 locale에 따른 시간 표시 포맷으로 설정한다.
	 *
	 * @param context       query 대상 활동 콘텍스트
	 * @param date          2017-6-15-22-15-13
	 * @return              해당 locale에 따른 시간 표시 포맷
	 */
	fun getDateTimeUIName(context: Context, date: String): String
	{
		// Expects at least five dash-separated numbers, such as "2017-6-15-22-15-13", which gives
		// 2017, 6, 15, 22:15. A sixth field is ignored, and -1 drops seconds from the output.
		// Fewer fields throw an index exception, and non-numeric fields throw
		// NumberFormatException.
		val values = date.split("-")
		val year = values[0]
		val month = values[1]
		val day = values[2]
		val hour = values[3]
		val min = values[4]

		return if (is24hrs(context))
		{
			getDateTimeUIName24Hrs(
				context, year.toInt(), month.toInt(), day.toInt(), hour.toInt(), min.toInt(), -1)
		} else
		{
			getDateTimeUIName(
				context, year.toInt(), month.toInt(), day.toInt(), hour.toInt(), min.toInt(), -1)
		}
	}

	/**
	 * 12시간 기준 시각 규격에 따른 시간 표시 포맷으로 설정한다.
	 *
	 * @param context       query 대상 활동 콘텍스트
	 * @param year          년
	 * @param month         월
	 * @param day           일
	 * @param hour          시
	 * @param min           분
	 * @param sec           초
	 * @return              해당 locale에 따른 시간 표시 포맷
	 */
	fun getDateTimeUIName(context: Context, year: Int, month: Int, day: Int, hour: Int, min: Int, sec: Int): String
	{
		var hour = hour
		// 오전/오후는 24시간 기준 시각으로 판단
		val amPm = if (hour % 24 < 12) context.getString(R.string.am) else context.getString(R.string.pm)
		// Hours above 12 are shifted and 0 becomes 12, so 12 stays 12 and 13 to 23 become 1 to 11. amPm is
		// taken before this, because 22 would read as AM once it becomes 10.
		if (hour > 12)
		{
			hour -= 12
		}
		else if (hour == 0)
		{
			hour = 12
		}
		val dateUI = getDateUIName(context, year, month, day)
		val uiDate = dateUI.first

		// The LocaleDate returned with the date also sets the time layout. STANDARD_KCJ puts AM/PM
		// before the time, and the others put it after. GERMANY, UK and USA add a comma after the
		// date.
		return when (dateUI.second)
		{
			LocaleDate.STANDARD ->
			{
				// A negative sec, as passed by the string overload, leaves seconds out.
				if (sec >= 0) String.format( "%s %02d:%02d:%02d %s", uiDate, hour, min, sec, amPm )
				else String.format( "%s %02d:%02d %s", uiDate, hour, min, amPm )
			}
			LocaleDate.STANDARD_KCJ ->
			{
				if (sec >= 0) String.format( "%s %s %02d:%02d:%02d", uiDate, amPm, hour, min, sec )
				else String.format( "%s %s %02d:%02d", uiDate, amPm, hour, min )
			}
			LocaleDate.GERMANY, LocaleDate.UK, LocaleDate.USA ->
			{
				if (sec >= 0) String.format( "%s, %02d:%02d:%02d %s", uiDate, hour, min, sec, amPm )
				else String.format( "%s, %02d:%02d %s", uiDate, hour, min, amPm )
			}
		}
	}

	/**
	 * 24시간 기준 시각 규격에 따른 시간 표시 포맷으로 설정한다.
	 *
	 * @param context       query 대상 활동 콘텍스트
	 * @param year          년
	 * @param month         월
	 * @param day           일
	 * @param hour          시
	 * @param min           분
	 * @param sec           초
	 * @return              해당 locale에 따른 시간 표시 포맷
	 */
	fun getDateTimeUIName24Hrs(context: Context, year: Int, month: Int, day: Int, hour: Int, min: Int, sec: Int): String
	{
		val dateUI = getDateUIName(context, year, month, day)
		val uiDate = dateUI.first
		return when (dateUI.second)
		{
			LocaleDate.STANDARD ->
			{
				if (sec >= 0) String.format( "%s %02d:%02d:%02d", uiDate, hour, min, sec )
				else String.format( "%s %02d:%02d", uiDate, hour, min )
			}
			LocaleDate.STANDARD_KCJ ->
			{
				if (sec >= 0) String.format( "%s %02d:%02d:%02d", uiDate, hour, min, sec )
				else String.format( "%s %02d:%02d", uiDate, hour, min )
			}
			LocaleDate.GERMANY, LocaleDate.UK, LocaleDate.USA ->
			{
				if (sec >= 0) String.format( "%s, %02d:%02d:%02d", uiDate, hour, min, sec )
				else String.format( "%s, %02d:%02d", uiDate, hour, min )
			}
		}

	}

	/**
	 * 날짜 표시 규격에 따른 포맷으로 설정한다.
	 *
	 * @param context       query 대상 활동 콘텍스트
	 * @param year          년
	 * @param month         월
	 * @param day           일
	 * @return              해당 locale에 따른 시간 표시 포맷 쌍, 문자열/LocaleDate
	 */
	fun getDateUIName(context: Context, year: Int, month: Int, day: Int): Pair<String, LocaleDate>
	{
		// Date and time layout follows this LocaleDate, not the device locale.
		val remoteLocale = AceAppInfoUtil.getVideoLocaleDate(context)

		when (remoteLocale)
		{
			LocaleDate.STANDARD, LocaleDate.STANDARD_KCJ ->
			{
				// For example, 2017, 6, 15 gives "2017-06-15".
				return Pair( String.format( "%04d-%02d-%02d", year, month, day ), remoteLocale )
			}
			LocaleDate.UK ->
			{
				// A month outside 1 to 12 becomes a single space instead of indexing monthResID
				// out of range.
				val stringMonth = if(month in 1..12){
					context.getString( monthResID[month] )
				}
				else{
					" "
				}
				// For example, day 15 of month 6 in 2017 gives "15 <month 6 name> 2017".
				return Pair( String.format( "%d %s %04d", day, stringMonth, year ), remoteLocale )
			}
			LocaleDate.GERMANY ->
			{
				val stringMonth = if(month in 1..12){
					context.getString( monthResID[month] )
				}
				else{
					" "
				}
				// For example, "15. <month 6 name> 2017".
				return Pair( String.format( "%d. %s %04d", day, stringMonth, year ), remoteLocale )
			}
			LocaleDate.USA ->
			{
				val stringMonth = if(month in 1..12){
					context.getString( monthResID[month] )
				}
				else{
					" "
				}
				// For example, "<month 6 name> 15, 2017".
				return Pair( String.format( "%s %d, %04d", stringMonth, day, year ), remoteLocale )
			}
		}
	}

	//-----------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * 개인 정보 약관 표시 했는지 저장한다.
	 *
	 * @param context   프리퍼런스 저장 대상 활동 콘텍스트
	 * @param showing   저장할 값
	 */
	fun savePrivacyPolicy(context: Context?, showing: Boolean){
		// A null context makes the save a no-op. The loads return false instead.
		context ?: return
		// All flags and the language share the "ACEFREF" file, the same name as PREFNAME.
		context.getSharedPreferences("ACEFREF",
			Context.MODE_PRIVATE).edit().putBoolean("privacyPolicy",showing).apply()
	}

	/**
	 * 개인 정보 약관 표시 여부
	 *
	 * @param   context   프리퍼런스 저장 대상 활동 콘텍스트
	 */
	fun loadPrivacyPolicy(context: Context?): Boolean{
		context ?: return false
		return context.getSharedPreferences("ACEFREF",
			Context.MODE_PRIVATE).getBoolean("privacyPolicy",false)
	}

	/**
	 * 권한 요청 화면 표시 여부
	 *
	 * @param   context   프리퍼런스 저장 대상 활동 콘텍스트
	 */
	fun savePermissionScene(context: Context?, showing: Boolean){
		context ?: return
		context.getSharedPreferences(
			"ACEFREF", Context.MODE_PRIVATE).edit().putBoolean(
			"permissionscene", showing).apply()
	}

	/**
	 * 권한 요청 화면 표시 여부
	 *
	 * @param   context   프리퍼런스 저장 대상 활동 콘텍스트
	 */
	fun loadPermissionScene(context: Context?): Boolean{
		context ?: return false
		return context.getSharedPreferences("ACEFREF",
			Context.MODE_PRIVATE).getBoolean("permissionscene",false)
	}

	/**
	 * 사용자의 언어 선택 정보를 불러온다.
	 *
	 * @param context   프리퍼런스 대상 활동 콘텍스트
	 * @return          언어 코드 쌍
	 */
	fun loadLanguagePreference(context: Context?): Pair<String, Boolean>
	{
		// With no context the default is returned and the cache is left unchanged.
		context ?: return Pair( "zh-Hans", true )
		// A cached pair is returned at once, skipping both the preference read and the
		// device-locale fallback.
		var res : String = if(lastSetLanguage != null){
			return lastSetLanguage!!
		}
		else{
			val pref =
				context.getSharedPreferences( "ACEFREF", Context.MODE_PRIVATE )
			pref.getString( language_key, "" ) ?: ""
		}
		// 저장된 값이 없으면 시스템 언어가 지원 목록에 있을 때 사용
		if (res.isEmpty())
		{
			// From API 24, locales[0] is the first preferred locale. Older versions only have the
			// single locale field.
			val langStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.applicationContext.resources.configuration.locales[0].language
			else context.applicationContext.resources.configuration.locale.language
			res = if (appLanguageList.map{ item -> item.langCode }.contains( langStr )) langStr else "zh-Hans"
		}
		val out = Pair(res, true)
		// Every uncached load fills the cache, so later calls skip SharedPreferences. The Boolean
		// is always true here.
		lastSetLanguage = out
		return out
	}

	/**
	 * 사용자의 언어 선택 정보를 저장한다.
	 *
	 * @param context       프리퍼런스 저장 대상 활동 콘텍스트
	 * @param lang          저장할 값
	 */
	fun saveLanguagePreference(context: Context?, lang: String)
	{
		context ?: return
		val pref =
			context.getSharedPreferences( "ACEFREF", Context.MODE_PRIVATE )
		// The cache is cleared before the write, so the next load rereads the preference. apply()
		// updates the in-memory SharedPreferences at once, so that reread already sees the new
		// value.
		lastSetLanguage = null
		pref.edit().putString( language_key, lang ).apply()
	}

	private const val PREFNAME = "ACEFREF"
	private const val language_key = "appLanguage"
}
