<?xml version="1.0" encoding="utf-8"?>
<Categories>
 <Category><CategoryId>1</CategoryId><CategoryName>Love</CategoryName></Category>
 <Category><CategoryId>2</CategoryId><CategoryName>Party</CategoryName></Category>
 <Category><CategoryId>3</CategoryId><CategoryName>Emoji</CategoryName></Category>
</Categories>
