/*
 * Builds a collector request from a request context, optional event data and optional session
 * data, posts it form-encoded and parses the reply as JSON. The first invoke gathers each group of
 * fields into its own JSONObject, copies every key into one flat map, wraps that with an event
 * key, Base64-encodes it and adds request-level fields before sending. Sending goes through the
 * lower-level invoke, which builds a GET for method 1 or a POST for method 2 using requestFactory.
 * When the reply is not JSON, an error report is handed off to a background coroutine and an
 * exception is thrown. create sends a GET whose single query value is a URL-encoded JSON object.
 */
package o

import android.content.pm.ApplicationInfo
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.HashMap

class CollectorClient {
    /**
     * Created once per instance and passed to every PreparedRequest that the lower-level invoke
     * builds.
     */
    val requestFactory: RequestFactory = RequestFactoryProvider.create()

    /**
     * Returns a CollectorResult wrapping the parsed reply. Throws when the body cannot be parsed.
     * Either nullable argument may be null, which drops its fields. PX330, PX1208 and PX21219 are
     * still always sent.
     */
    suspend fun invoke(context: RequestContext, eventContext: EventContext?, sessionInfo: SessionContext?): CollectorResult {
        // The host comes from ReplaceFormat.invoke with the template and config.pxAppId, and the
        // path ends with Versions.suffix(1). create uses suffix(2).
        val url = "https://${ReplaceFormat.invoke("collector-%@.", context.config.pxAppId)}perimeterx.net/api/v1/collector${Versions.suffix(1)}"
        val eventContextMap = JSONObject()
        // Each ordinal n from 0 to 10 maps to Keys.key(n + 29), so ordinal 5 gives key 34. A
        // larger ordinal throws UnmatchedBranchException before anything is sent.
        eventContextMap.putOpt("PX330", Keys.key(
            when (context.kind.ordinal) {
                0 -> 29
                1 -> 30
                2 -> 31
                3 -> 32
                4 -> 33
                5 -> 34
                6 -> 35
                7 -> 36
                8 -> 37
                9 -> 38
                10 -> 39
                else -> throw UnmatchedBranchException()
            }
        ))

        // deviceInfo may still be null inside a non-null eventContext, so each device sub-block
        // checks it separately.
        if (eventContext != null) {
            val deviceInfo = eventContext.deviceInfo
            val dfpData = deviceInfo?.dfpData
            // Despite its name, appId holds config.policy and is only read for the touch and
            // motion flags.
            val appId = context.config.policy

            val deviceMap = JSONObject()
            // putOpt skips a null name or value, so the keys written through it can be absent from
            // the request.
            if (dfpData != null) {
                deviceMap.putOpt("PX1214", dfpData.px1214)
                deviceMap.put("PX91", dfpData.px91)
                deviceMap.put("PX92", dfpData.px92)
                deviceMap.put("PX21215", dfpData.px21215)
                deviceMap.put("PX316", dfpData.px316)
                deviceMap.putOpt("PX318", dfpData.px318.toString())
                deviceMap.putOpt("PX319", dfpData.px319)
                deviceMap.putOpt("PX320", dfpData.px320)
                deviceMap.putOpt("PX339", dfpData.px339)
                deviceMap.put("PX321", dfpData.px321)
                // Converts milliseconds to seconds. If the field is an integer type the remainder
                // is dropped, so 1999 gives 1.
                deviceMap.put("PX323", dfpData.px323Millis / 1000)
                deviceMap.put("PX322", Keys.key(14))
                deviceMap.put("PX337", dfpData.px337)
                deviceMap.put("PX336", dfpData.px336)
                deviceMap.put("PX335", dfpData.px335)
                deviceMap.put("PX334", dfpData.px334)
                deviceMap.put("PX333", dfpData.px333)
                deviceMap.put("PX331", dfpData.px331)
                deviceMap.put("PX332", dfpData.px332)
                // Flags are encoded as Keys.key(1) for true and Keys.key(2) for false. PX21224,
                // PX21221 and key 59 in create follow the same rule, and key(2) is also the
                // default for PX1186.
                deviceMap.putOpt("PX421", if (dfpData.px421Flag) Keys.key(1) else Keys.key(2))
                deviceMap.putOpt("PX442", if (dfpData.px442Flag) Keys.key(1) else Keys.key(2))

                // Entries are stringified one by one and serialized to JSON array text. The map
                // therefore holds a string rather than a nested array, and an empty list gives
                // "[]".
                val initialDeviceIdsLogs = ArrayList<String>()
                for (log in dfpData.px21218Entries) {
                    initialDeviceIdsLogs.add(log.toString())
                }
                deviceMap.putOpt("PX21218", org.json.JSONArray(initialDeviceIdsLogs).toString())

                val metricsLogs = ArrayList<String>()
                for (log in dfpData.px21217Entries) {
                    metricsLogs.add(log.toString())
                }
                deviceMap.putOpt("PX21217", org.json.JSONArray(metricsLogs).toString())

                deviceMap.putOpt("PX21224", Keys.key(if (appId.getAllowTouchDetection()) 1 else 2))
                // key(1) is sent only when both touch and motion detection are allowed. If either
                // is off, key(2) is sent.
                deviceMap.putOpt("PX21221", Keys.key(
                    if (appId.getAllowTouchDetection() && appId.getAllowDeviceMotionDetection()) 1 else 2
                ))

                // 0 means no mode is set
                val mode = dfpData.px317Mode
                if (mode != 0) {
                    // A non-zero mode goes through ModeKind.ordinal: ordinal 0 gives key 12 and
                    // ordinal 1 gives key 13. Any other ordinal throws.
                    val modeCode = when (ModeKind.ordinal(mode)) {
                        0 -> 12
                        1 -> 13
                        else -> throw UnmatchedBranchException()
                    }
                    if (deviceMap.putOpt("PX317", Keys.key(modeCode)) == null) {
                        deviceMap.putOpt("PX317", Keys.key(10))
                    }
                } else {
                    // An unset mode is sent as Keys.key(10) rather than omitted.
                    deviceMap.putOpt("PX317", Keys.key(10))
                }

                // A missing value is replaced by Keys.key(27). An empty px347 gets the same
                // default below.
                val rooted = dfpData.px344 ?: Keys.key(27)
                deviceMap.putOpt("PX344", rooted)

                val certHash = ArrayList<String>()
                // PX347 is always a one-element JSON array string holding either px347 or
                // Keys.key(27).
                if (dfpData.px347.isEmpty()) {
                    certHash.add(Keys.key(27))
                } else {
                    certHash.add(dfpData.px347)
                }
                deviceMap.putOpt("PX347", org.json.JSONArray(certHash).toString())

                val emu = dfpData.px343Code
                if (emu != null) {
                    // Codes are grouped. For example, 7 gives 61, 9 gives 62, 13 gives 63 and 20
                    // gives 64. Any other code, such as 0 or 16, gives 60, and so does a null
                    // code.
                    val emuVal = when (emu.toInt()) {
                        1, 2, 4, 7, 11 -> 61
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> 62
                        13 -> 63
                        20 -> 64
                        else -> 60
                    }
                    if (deviceMap.putOpt("PX343", Keys.key(emuVal)) == null) {
                        deviceMap.putOpt("PX343", Keys.key(60))
                    }
                } else {
                    deviceMap.putOpt("PX343", Keys.key(60))
                }

                val motionHistory = dfpData.motionHistory
                // The PX413–PX420 fields are sent only when motion history exists.
                if (motionHistory != null) {
                    deviceMap.put("PX415", motionHistory.px415)

                    // Values 1 to 7 map to n + 50, so 3 gives 53. Anything else gives 50.
                    val interpolatorType = when (motionHistory.interpolatorType) {
                        1 -> 51
                        2 -> 52
                        3 -> 53
                        4 -> 54
                        5 -> 55
                        6 -> 56
                        7 -> 57
                        else -> 50
                    }
                    deviceMap.putOpt("PX413", Keys.key(interpolatorType))

                    // 1, 2 and 4 map to 47, 48 and 49. Every other value, including 3, gives 46.
                    val holdoutState = when (motionHistory.holdoutState) {
                        1 -> 47
                        2 -> 48
                        4 -> 49
                        else -> 46
                    }
                    deviceMap.putOpt("PX416", Keys.key(holdoutState))

                    // Values 1 to 5 map to 41 through 45. An unknown value also yields 41, so it
                    // cannot be told apart from 1.
                    val progressType = when (motionHistory.progressType) {
                        1 -> 41
                        2 -> 42
                        3 -> 43
                        4 -> 44
                        5 -> 45
                        else -> 41
                    }
                    deviceMap.putOpt("PX414", Keys.key(progressType))

                    val details = motionHistory.details
                    if (details != null) {
                        deviceMap.putOpt("PX419", details)
                    }

                    // Tenths become a float, so 25 gives 2.5. Below, milliseconds become seconds,
                    // so 1500 gives 1.5.
                    deviceMap.put("PX418", motionHistory.px418Tenths.toFloat() / 10f)
                    deviceMap.put("PX420", motionHistory.px420Millis.toFloat() / 1000.0f)
                }

                // Copying into the flat map means a later group writing the same key replaces the
                // earlier value. Session fields are copied last.
                val iter = deviceMap.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    eventContextMap.putOpt(key, deviceMap.get(key))
                }
            }

            val motionEventInfo = eventContext.deviceInfo
            val motionEventInfoMap = motionEventInfo?.appInfo
            val motionEventInfoJson = JSONObject()
            if (motionEventInfoMap != null) {
                val versionStr = motionEventInfoMap.px340Version
                // A "v" prefix is added, so 3.1 is sent as "v3.1". PX341 below is wrapped in
                // literal double quotes.
                motionEventInfoJson.putOpt("PX340", "v$versionStr")
                motionEventInfoJson.putOpt("PX342", motionEventInfoMap.px342)
                motionEventInfoJson.putOpt("PX341", "\"${motionEventInfoMap.px341}\"")
                motionEventInfoJson.putOpt("PX348", motionEventInfoMap.px348)
                motionEventInfoJson.put("PX1159", motionEventInfoMap.px1159)
            }
            // When appInfo is null the object stays empty and the loop copies nothing. The
            // move-history block below works the same way.
            val iterMotion = motionEventInfoJson.keys()
            while (iterMotion.hasNext()) {
                val key = iterMotion.next()
                eventContextMap.putOpt(key, motionEventInfoJson.get(key))
            }

            val moveHistoryInfo = eventContext.deviceInfo
            val moveHistoryInfoMap = moveHistoryInfo?.moveHistory
            val moveHistoryInfoJson = JSONObject()
            if (moveHistoryInfoMap != null) {
                moveHistoryInfoJson.put("PX345", moveHistoryInfoMap.px345)
                moveHistoryInfoJson.put("PX351", moveHistoryInfoMap.px351)
            }
            val iterMoveHist = moveHistoryInfoJson.keys()
            while (iterMoveHist.hasNext()) {
                val key = iterMoveHist.next()
                eventContextMap.putOpt(key, moveHistoryInfoJson.get(key))
            }

            // Unlike deviceInfo, blockInfo is read without a null check. Its three fields go
            // through putOpt, so null ones are skipped.
            val blockInfo = eventContext.blockInfo
            val blockInfoJson = JSONObject()
            blockInfoJson.putOpt("PX326", blockInfo.px326)
            blockInfoJson.putOpt("PX327", blockInfo.px327)
            blockInfoJson.putOpt("PX328", blockInfo.px328)
            val iterBlock = blockInfoJson.keys()
            while (iterBlock.hasNext()) {
                val key = iterBlock.next()
                eventContextMap.putOpt(key, blockInfoJson.get(key))
            }

            val pressureInfo = eventContext.pressureInfo
            val sensorAvailable = eventContext.sensorAvailable

            val pressureJson = JSONObject()
            // PX259 and PX256 depend on pressureInfo, while PX257 depends only on sensorAvailable.
            // PX257 is sent as its Int value in string form, so 1 becomes "1".
            if (pressureInfo != null) {
                pressureJson.put("PX259", pressureInfo.px259)
                val nativePressureSupported = pressureInfo.px256
                if (nativePressureSupported != null) {
                    pressureJson.putOpt("PX256", nativePressureSupported)
                }
            }
            if (sensorAvailable != null) {
                pressureJson.putOpt("PX257", sensorAvailable.toInt().toString())
            }
            val iterPressure = pressureJson.keys()
            while (iterPressure.hasNext()) {
                val key = iterPressure.next()
                eventContextMap.putOpt(key, pressureJson.get(key))
            }
        }

        val sessionInfoJson = JSONObject()
        if (sessionInfo != null) {
            val sessionId = sessionInfo.sessionId
            // PX1163 and PX1186 are sent only with a session id. A missing extraData falls back to
            // Keys.key(2).
            if (sessionId != null) {
                sessionInfoJson.putOpt("PX1163", sessionId)
                val extraData = sessionInfo.extraData
                sessionInfoJson.putOpt("PX1186", extraData ?: Keys.key(2))
            }
        }

        // Always sent as JSON array text, which is "[]" when there is no session or no
        // updatedSessions.
        val jsonList = if (sessionInfo != null) {
            val updatedSessions = sessionInfo.updatedSessions
            if (updatedSessions != null) {
                org.json.JSONArray(updatedSessions).toString()
            } else {
                org.json.JSONArray(ArrayList<String>()).toString()
            }
        } else {
            org.json.JSONArray(ArrayList<String>()).toString()
        }
        sessionInfoJson.putOpt("PX1208", jsonList)

        // User info is flattened into JSON object text, which is "{}" when there is no session or
        // no user info.
        val userInfoDict = if (sessionInfo != null) {
            val userInfo = sessionInfo.userInfo
            if (userInfo != null) {
                val jsonObject = JSONObject()
                for (entry in userInfo.entries) {
                    jsonObject.put(entry.key, entry.value)
                }
                jsonObject.toString()
            } else {
                JSONObject().toString()
            }
        } else {
            JSONObject().toString()
        }
        sessionInfoJson.putOpt("PX21219", userInfoDict)

        val iterSession = sessionInfoJson.keys()
        while (iterSession.hasNext()) {
            val key = iterSession.next()
            eventContextMap.putOpt(key, sessionInfoJson.get(key))
        }

        // The checks run in order: a session id always wins and gives PX1204. Without an
        // installation, PX315 is used, or PX329 when pressureInfo exists. Otherwise a challenge
        // kind gives PX21223 for ordinal 5 and PX21222 for the rest, and a non-challenge kind
        // gives PX325.
        val eventKey = when {
            sessionInfo?.sessionId != null -> "PX1204"
            context.config.installation == null -> if (eventContext?.pressureInfo == null) "PX315" else "PX329"
            else -> {
                if (context.kind.isChallenge()) {
                    if (context.kind.ordinal == 5) "PX21223" else "PX21222"
                } else {
                    "PX325"
                }
            }
        }

        val payload = JSONObject()
        payload.putOpt(Keys.key(15), eventKey)
        payload.putOpt(Keys.key(16), eventContextMap)
        val rawData = payload.toString()

        // The payload text is wrapped as a one-element JSON array. It is then encoded with the
        // standard Base64 alphabet, whose '+', '/' and '=' are percent-encoded later when the form
        // is built.
        val wrappedData = "[$rawData]"
        val encoder = java.util.Base64.getEncoder()
        val encodedBytes = encoder.encodeToString(wrappedData.toByteArray(TextEncodings.defaultCharset))

        val finalPayload = JSONObject()
        finalPayload.putOpt(Keys.key(6), encodedBytes)
        finalPayload.putOpt(Keys.key(3), context.requestId)
        finalPayload.putOpt(Keys.key(9), context.config.pxAppId)
        finalPayload.putOpt(Keys.key(4), "mobile")
        // Alongside the encoded data go the request id, app id and the fixed strings "mobile" and
        // "22".
        finalPayload.putOpt(Keys.key(5), "22")

        val clientUUIDStr = context.clientUuid
        // The client UUID is used when present. Otherwise the installation UUID is used, and if
        // that is also null, key 7 is left out.
        if (clientUUIDStr == null || finalPayload.putOpt(Keys.key(7), clientUUIDStr) == null) {
            val installationId = context.config.installation?.uuid
            if (installationId != null) {
                finalPayload.putOpt(Keys.key(7), installationId)
            }
        }

        val customOrigin = context.customOrigin
        if (customOrigin != null) {
            finalPayload.putOpt(Keys.key(8), customOrigin)
        }

        for (entry in context.config.customParameters) {
            val keyFromEntry = entry.key
            val valueFromEntry = entry.value
            // Each custom parameter key is rewritten through Param.replace with "custom_param" and
            // Keys.key(19). A null value is skipped by putOpt.
            finalPayload.putOpt(Param.replace(keyFromEntry, "custom_param", Keys.key(19), false, 4, null), valueFromEntry)
        }

        // Form-encoded body built from the payload's keys and values
        val keys = finalPayload.keys()
        // Separators.invoke(2) goes only between pairs, never before the first, and keys and
        // values are URL-encoded.
        var encodedForm = ""
        while (keys.hasNext()) {
            val key = keys.next()
            if (encodedForm.length > 0) {
                encodedForm += Separators.invoke(2)
            }
            // URLEncoder turns a space into '+' and '=' into "%3D". A value of "a b=", for
            // example, is sent as "a+b%3D".
            encodedForm += "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(finalPayload.get(key).toString(), "UTF-8")}"
        }

        // SDK headers are staged in their own map, then copied. Because the Names.of(1) assignment
        // comes after the copy, it replaces any staged entry with the same name.
        val headers = HashMap<String, String>()
        val sdkHeaders = HashMap<String, String>()
        sdkHeaders[Names.of(3)] = SdkValues.of(com.perimeterx.mobile_sdk.PerimeterX)
        for (entry in sdkHeaders) {
            headers[entry.key] = entry.value
        }
        headers[Names.of(1)] = Values.of(2)

        // Method 2 selects POST. The cast fails with ClassCastException if the returned object is
        // not a CollectorResponse. The body is then read as a String.
        val response = invoke(url, 2, headers, encodedForm) as CollectorResponse
        val call = response.call()
        val bodyType = ResultText.typeOf(String::class.java)
        val responseText = call.body(
            SetupWrapper.create(Wrapper.javaTypeOf(bodyType), ResultText.classOf(String::class.java), bodyType)
        ) as String

        // Any exception from parsing leads to the same path: a report is sent when possible, and
        // the method always ends by throwing.
        try {
            val responseJson = JSONObject(responseText)
            return CollectorResult(responseJson)
        } catch (e: Exception) {
            val fields = LogFields.of(arrayOf(
                Pairs.create(LogKeys.of(1), "failed to decode token. response = $responseText"),
                Pairs.create(LogKeys.of(2), e.message ?: "<unknown exception>")
            ))
            val reportTarget = ErrorReportConfig.target
            // A report is sent only when both ErrorReportConfig.target and
            // PXSessionsManager.values are non-null.
            if (reportTarget != null) {
                val appContext = com.perimeterx.mobile_sdk.session.PXSessionsManager.values
                if (appContext != null) {
                    val errorJson = JSONObject()
                    for (entry in fields.entries) {
                        // Both keys and values are cast to String, so a non-string entry would
                        // throw inside this handler.
                        errorJson.putOpt(entry.key as String, entry.value as String)
                    }
                    val deviceData = DeviceDataCollector(null, DefaultCollectorSettings()).collect(appContext)
                    val packageName = appContext.applicationContext.packageName
                    val applicationInfo: ApplicationInfo = appContext.applicationInfo
                    val labelRes = applicationInfo.labelRes
                    // A non-zero labelRes is resolved as a string resource. Otherwise
                    // nonLocalizedLabel is used.
                    val label = if (labelRes != 0) {
                        var text = appContext.getString(labelRes)
                        // Labels with this prefix are stored encoded
                        if (text.startsWith("&(&&")) {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeXor(text.substring(4), decoded)
                            text = (decoded[0] as String).intern()
                        }
                        text
                    } else {
                        applicationInfo.nonLocalizedLabel.toString()
                    }
                    val versionName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
                    val sdkVersion = com.perimeterx.mobile_sdk.PerimeterX.sdkVersion()
                    val enabled = DeviceState.from(appContext).isEnabled()
                    val appInfo = AppInfo(packageName, label, versionName, sdkVersion, enabled)
                    // The report runs in a background scope, and the exception below is thrown
                    // right after. The caller therefore sees the failure whether or not the report
                    // is sent.
                    CoroutineLauncher.launch(
                        Scopes.of(BackgroundDispatchers.background()), null, null,
                        ErrorReportTask(reportTarget, errorJson, deviceData, appInfo, null), 3, null
                    )
                }
            }
            // Only the error code's message is carried. The parse exception is not chained as the
            // cause.
            throw Exception(com.perimeterx.mobile_sdk.PerimeterXErrorCode.INTERNAL_ERROR.message())
        }
    }

    // Reverses the decoded bytes and XORs each one with the key
    private fun decodeXor(ciphertext: String, output: Array<Any?>) {
        // Flags 0 selects the default Base64 decoding. For three decoded bytes, output byte 0
        // comes from decoded[2] and byte 2 from decoded[0], each XORed with xorKey.
        val decoded = android.util.Base64.decode(ciphertext, 0)
        val keyArr = ByteArray(decoded.size)
        for (i in decoded.indices) {
            val revIdx = decoded.size - i - 1
            keyArr[i] = (decoded[revIdx].toInt() xor xorKey.toInt()).toByte()
        }
        // The result is written to output[0] instead of being returned, and the caller reads it
        // from there.
        output[0] = String(keyArr, StandardCharsets.UTF_8)
    }

    /**
     * Sends a GET and ignores its result. sid fills the same host slot and key 9 that
     * config.pxAppId fills in the first invoke.
     */
    suspend fun create(sid: String, appId: String, isPxde: Boolean, setup: DeviceData, once: AppInfo) {
        val collectorData = JSONObject().apply {
            putOpt(Keys.key(58), appId)
            putOpt(Keys.key(59), if (isPxde) Keys.key(1) else Keys.key(2))
            putOpt(Keys.key(4), SdkValues.of(com.perimeterx.mobile_sdk.PerimeterX))
            putOpt(Keys.key(9), sid)
            putOpt(Keys.key(24), once.px340Version)

            putOpt(Keys.key(26), setup.px320)
            putOpt(Keys.key(21), setup.collectorExtra)
            putOpt(Keys.key(23), Keys.key(14))
        }.toString()
        DebugTrace.record(1)

        // The whole JSON object is encoded into one query value.
        val encodedQuery = URLEncoder.encode(collectorData, "UTF-8")

        val baseUrl = "https://${ReplaceFormat.invoke("collector-%@.", sid)}perimeterx.net/api/v1/collector${Versions.suffix(2)}"
        // Separators.invoke(1) comes before the first parameter and invoke(2) comes between
        // parameters. Key 17 is fixed to 0 and key 18 carries the encoded JSON.
        val urlWithQuery = "$baseUrl${Separators.invoke(1)}${Keys.key(17)}=0${Separators.invoke(2)}${Keys.key(18)}=$encodedQuery"

        val headers = HashMap<String, String>()
        val sdkHeaders = HashMap<String, String>()
        sdkHeaders[Names.of(3)] = SdkValues.of(com.perimeterx.mobile_sdk.PerimeterX)
        for (entry in sdkHeaders) {
            headers[entry.key] = entry.value
        }

        invoke(urlWithQuery, 1, headers, null)
    }

    /**
     * Method 1 builds a GET, method 2 a POST, and 0 throws NullPointerException. Any other value
     * throws UnmatchedBranchException. The result is whatever request.execute returns.
     */
    suspend fun invoke(
        url: String,
        method: Int,
        headers: HashMap<String, String>,
        body: Any?
    ): Any? {
        if (method == 0) {
            throw NullPointerException()
        }
        val client = this.requestFactory

        val request = when (method) {
            // The GET branch never reads body, and its headers are wrapped in PlainHeaders rather
            // than BodyHeaders.
            1 -> {
                val builder = RequestBuilder()
                RequestBuilders.url(builder, url)
                RequestBuilders.headers(builder, PlainHeaders(headers))
                builder.setMethod(RequestMethods.getMethod())
                PreparedRequest(builder, client)
            }
            2 -> {
                val builder = RequestBuilder()
                RequestBuilders.url(builder, url)
                // A null body becomes Wrap.empty typed as Any. A Flag body is set with a null body
                // type. Any other body is typed as Any.
                if (body == null) {
                    builder.setBody(Wrap.empty)
                    val typeToken = ResultText.typeOf(Any::class.java)
                    builder.setBodyType(SetupWrapper.create(Wrapper.javaTypeOf(typeToken), ResultText.classOf(Any::class.java), typeToken))
                } else if (body is Flag) {
                    builder.setBody(body)
                    builder.setBodyType(null as BodyType?)
                } else {
                    builder.setBody(body)
                    val typeToken = ResultText.typeOf(Any::class.java)
                    builder.setBodyType(SetupWrapper.create(Wrapper.javaTypeOf(typeToken), ResultText.classOf(Any::class.java), typeToken))
                }
                RequestBuilders.headers(builder, BodyHeaders(headers))
                builder.setMethod(RequestMethods.postMethod())
                PreparedRequest(builder, client)
            }
            else -> throw UnmatchedBranchException()
        }
        return request.execute()
    }

    private companion object {
        /**
         * A mutable value shared by all instances and read on every decodeXor call, so changing it
         * affects every later decode.
         */
        private var xorKey: Byte = -3
    }
}
