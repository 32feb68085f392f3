/*
 * Builds Retrofit Gson converters: requests use a plain Gson, while responses use a Gson that
 * routes BaseResponse through an inner deserializer. That deserializer reparses a response as a
 * BaseResponse of OpenInvoices only when its code equals AppState.NotPaymentForTurnMpg and its
 * result is non-null.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.http.AppState
import ir.valvilix.data.model.OpenInvoices
import ir.valvilix.data.remote.api.model.response.BaseResponse
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CustomGsonConverterFactory private constructor() : Converter.Factory() {

    companion object {
        fun create(): CustomGsonConverterFactory {
            return CustomGsonConverterFactory()
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Request serialization gets no custom adapters, and a new Gson and converter are created
        // on every call.
        return GsonConverterFactory.create(
            Gson()
        ).requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        ) as Converter<*, RequestBody>
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The BaseResponse deserializer is registered for the raw BaseResponse class on a fresh
        // Gson per call.
        return GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(BaseResponse::class.java, BaseResponseDeserializer())
                .create()
        )
            .responseBodyConverter(type, annotations, retrofit)
    }

    inner class BaseResponseDeserializer : JsonDeserializer<BaseResponse<*>> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): BaseResponse<*>? {
            // A plain Gson without the registered deserializer is used, so these fromJson calls do
            // not re-enter this method.
            val gson = Gson()
            val baseResponse: BaseResponse<*>? = gson.fromJson(json, typeOfT)

            // Null responses and responses with any other code are returned as first parsed.
            if (baseResponse == null || (baseResponse.code != AppState.NotPaymentForTurnMpg.code)) {
                return baseResponse
            }

            if (baseResponse.result == null) {
                return baseResponse
            }

            // An unpaid-turn response carries open invoices, so parse it again with that result type
            val openInvoicesType = object : TypeToken<BaseResponse<OpenInvoices>>() {}.type
            // Serializes the element back to JSON text and reparses it so the result field becomes
            // OpenInvoices.
            return gson.fromJson(gson.toJson(json), openInvoicesType)
        }
    }
}
