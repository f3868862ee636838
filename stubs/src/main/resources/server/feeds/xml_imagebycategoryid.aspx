<?xml version="1.0" encoding="utf-8"?>
<Images>
 <Image><ImageId>11</ImageId><CategoryId>1</CategoryId><Thumbnail>{base}/images/sticker_red_150x150.png</Thumbnail><ImageName>{base}/images/sticker_red_400x400.png</ImageName></Image>
 <Image><ImageId>12</ImageId><CategoryId>1</CategoryId><Thumbnail>{base}/images/sticker_pink_150x150.png</Thumbnail><ImageName>{base}/images/sticker_pink_400x400.png</ImageName></Image>
 <Image><ImageId>13</ImageId><CategoryId>1</CategoryId><Thumbnail>{base}/images/sticker_gold_150x150.png</Thumbnail><ImageName>{base}/images/sticker_gold_400x400.png</ImageName></Image>
</Images>
