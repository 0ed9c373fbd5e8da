/*
 * Loads a one-time debug configuration from a separate content provider, accepts it only if its
 * RSA signature verifies and its saveTime is recent, and then listens for signed commands from the
 * same provider. loadDebugConfig reads the newest config row and deletes it. It then checks the
 * signature and age, sets the shared loaded flag and reports the result through
 * DebugLoadListener.onResult. On success it registers DebugCommandObserver on the main looper,
 * which decodes each change URI's param and passes verified JSON to onCommand. insertLog writes
 * RSA-encrypted log rows back to the provider, but only after loaded is set, so logging before a
 * successful load does nothing.
 */
package com.dz.business.splash.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.dz.foundation.base.utils.AppLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import org.json.JSONObject

/**
 * Debug 配置读取工具
 * - 从 ContentProvider 读取远程配置
 * - 校验签名防止篡改
 * - 注册命令监听器(可选)
 *
 * 安全性说明：
 * - 使用 RSA 签名验证防止配置被篡改
 */
object SplashDebugConfigLoader {

    private const val DEBUG_AUTHORITY = "dz.android.debug"
    private val CONFIG_URI: Uri = Uri.parse("content://$DEBUG_AUTHORITY/config")
    private val COMMAND_URI: Uri = Uri.parse("content://$DEBUG_AUTHORITY/command")
    /**
     * The oldest a config's saveTime may be at load time; a config saved 25000 ms earlier gives
     * 25000 > 20000 and is rejected, while one saved 15000 ms earlier passes.
     */
    private const val ERROR_TIME = 20000   //配置有效期(ms)

    /**
     * The query parameter on command change URIs that carries the Base64-encoded command JSON,
     * read by decodeParam.
     */
    private const val PARAM = "param"

    /**
     * Set only by loadDebugConfig after a config passes both checks, and never reset here;
     * DebugProvider.insertLog reads it to decide whether to write.
     */
    private var loaded = false

    /**
     * 写入调试日志
     */
    fun insertLog(context: Context, tag: String?, content: String?) {
        // Delegates to DebugProvider, which drops the entry unless a config has been loaded.
        DebugProvider.insertLog(context, tag, content)
    }

    fun isLoaded() = loaded

    /**
     * 加载调试配置：读取后清除，并校验签名与时效
     */
    fun loadDebugConfig(context: Application, loadListener: DebugLoadListener?) {
        // readConfig returns an empty string when the provider is absent, has no row or fails, so
        // this one return covers all of those cases.
        val result = DebugProvider.readConfig(context)
        if (TextUtils.isEmpty(result)) return

        // The config is deleted before any check, so it is removed whether or not it passes the
        // checks below.
        DebugProvider.clearConfig(context)

        //验证签名，防止配置被篡改
        if (!isSignatureValid(result)) {
            AppLog.d("debugJson", "")
            loadListener?.onResult(null)
            return
        }

        // getSaveTime yields 0 for a missing saveTime or unparsable JSON, and the next check
        // treats that as invalid.
        val systemTime = getSaveTime(result)
        if (systemTime <= 0L) {
            loadListener?.onResult(null)
            return
        }
        //检查时效性
        val t = System.currentTimeMillis() - systemTime
        if (t > ERROR_TIME) {
            AppLog.d("debugJson", "")
            loadListener?.onResult(null)
            return
        }
        loaded = true
        loadListener?.onResult(result)

        //注册命令监听，接收后续的动态更新
        val handle = Handler(Looper.getMainLooper())
        val observer = DebugCommandObserver(loadListener, handle)//注册监听命令
        DebugProvider.registerCommandObserver(context, observer)
    }

    /**
     * Needs JSON with a non-empty sign field; the signature is checked over the text
     * JSONObject.toString produces once sign is removed, so the signer must have signed exactly
     * that text. Any parse error gives false.
     */
    private fun isSignatureValid(data: String): Boolean {
        try {
            val json = JSONObject(data)
            val sign = json.optString("sign", null)
            if (TextUtils.isEmpty(sign)) {
                return false
            }
            // 签名基于去掉 sign 字段后的内容
            json.remove("sign")
            val content = json.toString()
            return DebugProvider.RsaCipher.verify(content, sign)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    //获取当前数据保存时间
    fun getSaveTime(data: String): Long {
        // optLong returns 0 when saveTime is absent or not numeric, and malformed JSON also falls
        // through to 0.
        try {
            val json = JSONObject(data)
            return json.optLong("saveTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * onResult gets the verified config text, or null when the signature or age check fails, and
     * is not called at all when no config is stored; onCommand gets each verified command later.
     */
    interface DebugLoadListener {
        fun onCommand(command: String)
        fun onResult(data: String?)
    }

    /**
     * 命令监听器
     * - 收到的命令经签名校验后回调
     */
    @Suppress("DEPRECATION")
    private class DebugCommandObserver(
        private val listener: DebugLoadListener?,
        handler: Handler
    ) : ContentObserver(handler) {
        /**
         * The command arrives inside the change URI's param query parameter, which is why the
         * URI-taking overload is used; unsigned or badly signed commands are dropped silently, and
         * no saveTime check applies.
         */
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val jsonStr: String = DebugProvider.decodeParam(uri)
            if (listener != null && !TextUtils.isEmpty(jsonStr)) {
                //验证签名，防止配置被篡改
                if (!isSignatureValid(jsonStr)) {
                    return
                }
                listener.onCommand(jsonStr)
            }
        }
    }

    /**
     * Groups the provider reads, writes and observer registration with the crypto helpers; every
     * call except registerCommandObserver catches its own exceptions.
     */
    object DebugProvider {
        /**
         * 插入日志到 ContentProvider
         * 仅在调试配置已加载时写入
         */
        @SuppressLint("WrongConstant")
        fun insertLog(context: Context, tag: String?, content: String?) {
            try {
                val loaded = SplashDebugConfigLoader.isLoaded()
                if (!loaded) return

                val values = ContentValues()
                val json = JSONObject()
                json.put("systemTime", SimpleDateFormat("").format(Date(System.currentTimeMillis())))
                json.put("tag", tag)
                json.put("packageName", context.packageName)
                json.put("content", content)
                // The whole JSON entry is RSA-encrypted and stored as Base64; if encryption fails,
                // encrypt returns null and the row is inserted with a null log value.
                values.put("log", RsaCipher.encrypt(json.toString()))
                val uri =
                    context.contentResolver.insert(Uri.parse("content://dz.android.debug/log"), values)
                // The overload taking a flags argument exists only from API 24, so older devices
                // use the two-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    context.contentResolver.notifyChange(
                        Uri.parse("content://dz.android.debug/log"),
                        null,
                        32768
                    )
                } else {
                    context.contentResolver.notifyChange(
                        Uri.parse("content://dz.android.debug/log"),
                        null
                    )
                }
                // parseId throws if insert returned null or the URI has no numeric id, and the
                // empty catch swallows that along with every other failure.
                if (ContentUris.parseId(uri!!) > 0) {
                    Log.d("ResolverUtil", "")
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 清除配置文件
         */
        fun clearConfig(context: Application) {
            try {
                if (context.contentResolver.delete(CONFIG_URI, null, null) > 0) {
                    Log.d("ResolverUtil", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 读取配置文件
         */
        @SuppressLint("Range")
        @Suppress("Recycle")
        fun readConfig(context: Application): String {
            try {
                // Sorting by _id descending puts the newest config in the first row.
                val cursor = context.contentResolver.query(CONFIG_URI, null, null, null, "_id DESC")
                    ?: return ""
                // The moveToNext result is not checked; an empty cursor or a missing config column
                // makes getString throw, and the catch returns an empty string.
                cursor.moveToNext()
                return cursor.getString(cursor.getColumnIndex("config"))
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * 解码 param 参数
         */
        fun decodeParam(uri: Uri?): String {
            try {
                // A null URI, a missing param or malformed Base64 all end in an empty string,
                // which onChange ignores.
                val json = uri!!.getQueryParameter(PARAM)
                if (!TextUtils.isEmpty(json)) {
                    val string = Base64Codec.decodeBase64(json)
                    val charset = Charset.defaultCharset()
                    return String(string, charset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * 注册命令观察者
         */
        fun registerCommandObserver(context: Context, observer: ContentObserver?) {
            // notifyForDescendants is true, so changes to the command URI and to URIs below it
            // reach the observer.
            context.contentResolver.registerContentObserver(COMMAND_URI, true, observer!!)
        }

        /**
         * RSA 加密和签名验证工具类
         * - 用于加密日志和验证配置签名
         * - 配置中的 sign 字段用于验证
         */
        object RsaCipher {
            /** 公钥，用于加密日志和验证签名 **/
            private const val PUBLIC_KEY =
                ""

            private const val KEY_ALGORITHM = "RSA"

            /** 加密块大小 **/
            private const val MAX_ENCRYPT_BLOCK = 0x75

            /**
             * 加密
             */
            fun encrypt(data: String): String? {
                try {
                    val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(PUBLIC_KEY))
                    val byteArrayInputStream: InputStream =
                        ByteArrayInputStream(data.toByteArray(Charsets.UTF_8))
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val buffer = ByteArray(MAX_ENCRYPT_BLOCK)
                    // Example: a 300-byte UTF-8 string is read as 117, 117 and 66 bytes. The last
                    // chunk is copied into a 66-byte array so stale buffer bytes are not
                    // encrypted, and the three ciphertext blocks are joined before Base64
                    // encoding.
                    while (true) {
                        val read = byteArrayInputStream.read(buffer)
                        if (read != -1) {
                            val block: ByteArray = if (MAX_ENCRYPT_BLOCK == read) {
                                buffer
                            } else {
                                val partial = ByteArray(read)
                                for (j in 0 until read) {
                                    partial[j] = buffer[j]
                                }
                                partial
                            }
                            byteArrayOutputStream.write(cipher.doFinal(block))
                        } else {
                            return Base64Codec.encodeBase64(byteArrayOutputStream.toByteArray())
                        }
                    }
                } catch (e: InvalidKeyException) {
                    e.printStackTrace()
                } catch (e: IllegalBlockSizeException) {
                    e.printStackTrace()
                } catch (e: BadPaddingException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Any failure, including key loading, yields null rather than a partial result.
                return null
            }

            /**
             * 验证签名
             */
            fun verify(jsonStr: String, sign: String): Boolean {
                return verifyWithKey(jsonStr, sign, PUBLIC_KEY)
            }

            /**
             * 加载公钥
             */
            @Throws(Exception::class)
            fun loadPublicKey(publicKeyStr: String?): PublicKey {
                // The key string is Base64 of an X.509 SubjectPublicKeyInfo encoding; decoding or
                // key-spec errors propagate to the caller.
                return KeyFactory.getInstance(KEY_ALGORITHM)
                    .generatePublic(X509EncodedKeySpec(Base64Codec.decodeBase64(publicKeyStr)))
            }

            /**
             * Parses its own key and turns every failure, such as a bad key or a malformed Base64
             * signature, into false, so callers can't tell a tampered config from a setup error.
             */
            fun verifyWithKey(jsonStr: String, sign: String, publicKey: String): Boolean {
                try {
                    val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
                    val publicK = keyFactory.generatePublic(X509EncodedKeySpec(Base64Codec.decodeBase64(publicKey)))
                    val sig = Signature.getInstance("")
                    sig.initVerify(publicK)
                    // The verified bytes are the UTF-8 encoding of the string, so the signer must
                    // sign the same text as UTF-8.
                    sig.update(jsonStr.toByteArray(Charset.forName("UTF-8")))
                    return sig.verify(Base64Codec.decodeBase64(sign))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

        }

        /**
         * Base64 编解码工具
         * - 使用 NO_WRAP 避免换行符
         */
        object Base64Codec {
            /**
             * Android's Base64.decode throws IllegalArgumentException on malformed input; each
             * caller here runs it inside a try.
             */
            fun decodeBase64(string: String?): ByteArray {
                return Base64.decode(string, Base64.NO_WRAP)
            }

            fun encodeBase64(bytes: ByteArray): String {
                // NO_WRAP keeps the output on one line, with no line breaks inside the stored log
                // value.
                return Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
        }
    }
}
