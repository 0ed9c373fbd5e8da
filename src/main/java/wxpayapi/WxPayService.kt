package wxpayapi

import paychannel.PayChannel

/** 微信支付渠道 */
interface WxPayService : PayChannel
