package wxpayapi

import paychannel.PayChannel

/** 微信WAP支付渠道 */
interface WxWapPayService : PayChannel
