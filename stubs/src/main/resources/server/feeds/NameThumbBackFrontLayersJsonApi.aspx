{
 "SubCategory": [
  {
   "Name": "Smoke red",
   "Thumb": "{base}/images/thumbpfp_red_300x300.png",
   "Main": "{base}/images/background_white_1080x1080.png",
   "FrontOne": "{base}/images/frame_red_1080x1080_240-240-840-840.png",
   "FrontTwo": "{base}/images/sticker_red_1080x1080.png",
   "BackOne": "{base}/images/background_white_1080x1080.png",
   "inapp": "free"
  },
  {
   "Name": "Smoke gold",
   "Thumb": "{base}/images/thumbpfp_gold_300x300.png",
   "Main": "{base}/images/background_gold_1080x1080.png",
   "FrontOne": "{base}/images/frame_gold_1080x1080_240-240-840-840.png",
   "FrontTwo": "{base}/images/sticker_gold_1080x1080.png",
   "BackOne": "{base}/images/background_gold_1080x1080.png",
   "inapp": "paid"
  }
 ]
}
