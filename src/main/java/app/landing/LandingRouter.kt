/*
 * Decides where the app lands at launch and records a launch-result tracking event for that
 * choice. dispatch stores the deeplink and LandingConfig in fields, then tries an OCPC result, the
 * deeplink and the config's showPage in that order, stopping at the first that returns true. If
 * none does, it reports the shelf. getLandingSource works out the tracked start page from the same
 * config and the last page left, so it can differ from the launch result.
 */
package app.landing

import android.net.Uri
import android.text.TextUtils
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.utils.OCPCManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.router.SchemeRouter
import app.settings.SettingsState
import kv.BaseKv

class LandingRouter {
    private var deeplink: String? = null
    private var config: LandingConfig? = null

    /**
     * Maps showPage to the expected start page. 1 gives shelf and 2 gives store. 3 gives the last
     * page left, but only when that was shelf or store. 4 gives store only when action is empty.
     * Anything else, including a null config or a last page of reader, gives null.
     */
    private fun getLandingSource(): String? {
        config?.let { cfg ->
            if (cfg.showPage == 1) return "shelf"
            if (cfg.showPage == 2) return "store"
            if (cfg.showPage == 3) {
                val lastPage = BaseKv.lastLeavePage
                if (TextUtils.equals(lastPage, "shelf")) return "shelf"
                if (TextUtils.equals(lastPage, "store")) return "store"
            }
            if (cfg.showPage == 4) {
                if (TextUtils.isEmpty(cfg.action)) return "store"
            }
        }
        return null
    }

    private fun routeScheme(scheme: String) {
        val action = SchemeRouter.getActionFromUrl(scheme)
        // An empty action in the URL is tracked as store.
        val result = if (TextUtils.isEmpty(action)) "store" else action
        val uri = Uri.parse(scheme)
        // launchFrom is splash only when the URL's launchFrom query equals splash; any other
        // value, or none, uses SettingsState.getName().
        val launchFrom = if (TextUtils.equals(uri.getQueryParameter("launchFrom"), "splash")) "splash" else SettingsState.getName()
        DzTrackEvents.instance.launchResultEvent()
            .startPageSet(config?.showPage?.toString())
            .startPageResult(getLandingSource())
            .launchFrom(launchFrom)
            .launchResult(result)
            .track()
        // The event is sent before routeUrl navigates.
        SchemeRouter.routeUrl(scheme)
    }

    private fun handleDeeplink(): Boolean {
        // A null or empty deeplink returns false, so dispatch moves on to the landing config.
        if (TextUtils.isEmpty(deeplink)) return false
        Logger2.d("OcpcManager", "handleDeeplink=$deeplink")
        Logger2.d("OcpcManager", "requestDeeplink=" + OCPCManager.getUserId())
        // Only the deeplink that was sent to the OCPC request is replaced by the response's deeplink
        if (TextUtils.equals(deeplink, OCPCManager.getUserId())) {
            val scheme = OCPCManager.getDeeplink()
            Logger2.d("OcpcManager", "responseDeeplink=" + OCPCManager.getDeeplink())
            if (scheme != null && !TextUtils.isEmpty(scheme)) {
                routeScheme(scheme)
            } else {
                // When the deeplink matches but OCPCManager has no deeplink, false lets dispatch
                // fall back to the landing config instead of routing the original value.
                return false
            }
        } else {
            deeplink?.let { routeScheme(it) }
        }
        return true
    }

    fun handleOcpcResult(): Boolean {
        val result = OCPCManager.getResult()
        if (result != null) {
            val bookDealType = result.bookDealType
            // Only bookDealType 1 counts. This method only records a reader launch, and returning
            // true stops dispatch before the deeplink and the config are tried.
            if (bookDealType != null && bookDealType == 1) {
                DzTrackEvents.instance.launchResultEvent()
                    .startPageSet(config?.showPage?.toString())
                    .startPageResult(getLandingSource())
                    .launchFrom("ocpc")
                    .launchResult("reader")
                    .track()
                return true
            }
        }
        return false
    }

    private fun routeByShowPage(): Boolean {
        config?.let { cfg ->
            if (cfg.showPage == 3) {
                // Reopen the page the user left last time
                val lastPage = BaseKv.lastLeavePage
                if (TextUtils.equals(lastPage, "reader")) {
                    // A reader last page needs saved book info that parses to a BookEntity. If it
                    // is empty or unparsable, the method ends with false and dispatch reports the
                    // shelf; a last page other than reader, store or shelf ends the same way.
                    if (!TextUtils.isEmpty(BaseKv.lastReadBookInfo)) {
                        val bookEntity = JsonUtil.parseJson<BookEntity>(BaseKv.lastReadBookInfo, BookEntity::class.java)
                        if (bookEntity != null) {
                            val intent = ReaderMR.get().reader()
                            intent.bookId = bookEntity.bid
                            intent.chapterId = bookEntity.cur_cid
                            intent.currentPos = bookEntity.cur_pos
                            intent.routeSource = bookEntity.source
                            intent.shortTag = bookEntity.short_tag.toString()
                            intent.start()
                            trackLanding(cfg, "reader")
                            return true
                        }
                    }
                } else {
                    if (TextUtils.equals(lastPage, "store")) {
                        trackLanding(cfg, "store")
                        return true
                    }
                    if (TextUtils.equals(lastPage, "shelf")) {
                        trackLanding(cfg, "shelf")
                        return true
                    }
                }
            } else if (cfg.showPage == 4) {
                if (TextUtils.isEmpty(cfg.action)) {
                    trackLanding(cfg, "store")
                } else {
                    // With showPage 4 and a non-empty action, the action parsed from that URL is
                    // tracked and the URL is routed. An empty action only tracks store, yet still
                    // returns true.
                    val actionFromDeepLink: String = SchemeRouter.getActionFromUrl(cfg.action)
                    trackLanding(cfg, actionFromDeepLink)
                    SchemeRouter.routeUrl(cfg.action)
                }
                return true
            } else {
                // Any other showPage, including 2, 0 or unknown values, is tracked as store unless
                // it is 1.
                trackLanding(cfg, if (cfg.showPage == 1) "shelf" else "store")
                return true
            }
        }
        return false
    }

    private fun reportShelfFallback() {
        // Unlike the other launch events, the fallback sets no startPageSet or startPageResult.
        DzTrackEvents.instance.launchResultEvent()
            .launchFrom(SettingsState.getName())
            .launchResult("shelf")
            .track()
    }

    /**
     * For config-driven landings, launchFrom is always landing, and the same value is sent as both
     * the start page result and the launch result.
     */
    private fun trackLanding(cfg: LandingConfig, result: String?) {
        DzTrackEvents.instance.launchResultEvent()
            .startPageSet(cfg.showPage.toString())
            .startPageResult(result)
            .launchFrom("landing")
            .launchResult(result)
            .track()
    }

    // Tries OCPC, then the deeplink, then the landing config; otherwise reports the shelf
    fun dispatch(deeplink: String?, config: LandingConfig?) {
        // Both fields must be set before the handlers run, because they read the fields instead of
        // taking parameters.
        this.config = config
        this.deeplink = deeplink
        if (handleOcpcResult()) return
        if (handleDeeplink()) return
        if (routeByShowPage()) return
        reportShelfFallback()
    }
}
