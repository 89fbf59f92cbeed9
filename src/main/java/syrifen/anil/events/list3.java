/*
 * Shows a fixed list of birthday wishes in a ListView and, when a row is tapped, opens show2 with
 * that row's text. It also passes on the "message" and "act" extras it was started with, without
 * changing them. Both extras are read once in onCreate and kept in fields so the click listener
 * can forward them later. This screen never inspects their values; show2 uses "message" as the
 * destination number and "act" to choose how the text is sent.
 */
package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class list3 extends Activity {
/**
 * phone holds the "message" extra and act holds the "act" extra; here they are only stored and
 * copied into the next Intent.
 */
String phone,act;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list2);
		// Called right after setContentView, so the flipin/flipout animations are used for the
		// transition into this screen.
		overridePendingTransition(R.anim.flipin,R.anim.flipout);
		// getExtras() returns null when the launching Intent carries no extras, and this chained
		// call would then throw. A missing key only gives null, which is forwarded as is.
		phone=getIntent().getExtras().getString("message");
		act=getIntent().getExtras().getString("act");
        // Array order is list order: index 0 is the top row, and each string is shown as one row.
        // The array is built anew on every onCreate and is not changed afterwards.
        final String[] messages=new String[]{
        			"I hope your special day will bring you lots of happiness, love and fun. You deserve them a lot. Enjoy!",
        			"Happy Birthday. May you live long",
        			"Happy Birthday, Many happy returns of the day",
        			"Happy Birthday, May all your dreams come true.",
        			"I wish a very happy birthday for the second much loved child of my parents.",
        			"Happy birthday brother. You are not only the greatest brother in the world, but also the best friend of mine.",
        			"Mom, there is no one who can come even closer to your winning ways. Happy Birthday to my great mom.",
        			"Every morning when I wake up, I always thank you. You are the one who loves me unconditionally. You are always my lovely mom, wishing you a happy birthday.",
        			"The person who has always guided me, for who I am and loved me the most. Happy Birthday, dad.",
        			"Mom, you are my angel. My heartfelt greetings to you on this special day. Happy Birthday.",
        			"Mom, you are my strength that always helps me to fight against all odds of my life. I love you and Happy birthday.",
        			"Mom, throughout the life your valuable advices have led me safely. Your words are my guidance and your love is the most precious item to me. Happy birthday.",
        			"Every mom is special, but trust me there is no other mom who can be compared to your qualities. On this special day, I want to thank you and wish happy birthday.",
        			"Mama, I want to thank you for keeping the belief in my ability. When everyone else had given up, you were the only person to guide me all the way. Have a wonderful day.",
					
					 
							"No matter how much I grow up, still it seems that we were young yesterday. Love you so much bro. Happy birthday.",
							"Bro, I love you so much. May all the best blessings rain upon you today and always. Happy birthday.",
							"Take all the best wishes on this special day and become a great man in life. Love you so much, brother.",
							"Friend, though the list of our fight is too long, but still I want to wish a wonderful birthday.",
							"Dad, you never did anything wrong in your life so you deserve all the good things in the world. Have a gorgeous celebration on your special day.",
							"You are not only the very best dad, you are like a role model to me. Happy birthday.",
							"I want to thank you my sis, for being the most loving and caring sister in the world. No one understands me better than you. Wish you a Happy Birthday.",
							"Your birthday is more special to me than you, because on this day, I found the most precious friend of my entire life. Happy Birthday.",
							"A birthday cake is always good, but to me a friend like you is undoubtedly great. Happy Birthday.",
							"A birthday cake is always good, but to me a friend like you is undoubtedly great. Happy Birthday.",
							"My warmest wishes for the most wonderful mother for her special day. Happy Birthday bro.",
							"Bro, throughout the life your valuable advices have led me safely. Your love is the most precious item to me and your words is my guidance. Happy birthday.",
							"Every brother is special, but for me there is no other brother who can be compared to your qualities and abilities. On this special day, I wish you a happy birthday.",
							"Dad, you have always been a good friend to me and I hope we will remain forever. Happy birthday.",
					 
							"You are a person who always deserves the best and obviously nothing less. Wish your birthday celebration will be as fantastic as you are. Happy birthday.",
							"Another birthday, so you are growing older gradually. But I find no change in you. You look perfect like before. Happy birthday.",
							"Happy birthday. May all the best things of the world happen in your life because you are definitely one of the best people too.",
							"I always wished to be a great friend like you. But there is no way to be a better friend than you in the world. Happy birthday.",
							"Thank you for all the memories we have. Without you the world would have been colorless to me.",
							"Sister, can you remember all those childhood memories of us? Many more wonderful memories are yet to come. You are the greatest sis in the world. Happy birthday.",
							"You are the only one who helped me a lot, guided me a lot and never given up when even I was not confident. Thanks for being all the way with me. Happy birthday.",
							"I feel proud when I call you my sister. I want to feel this today and every day.",
							"Dad, you have always been a good friend to me and I hope we will remain forever. Happy birthday.",
					 
							"Let your all the dreams to be on fire and light your birthday candles with that. Have a gorgeous birthday.",
							"Special day, special person and special celebration. May all your dreams and desires come true in this coming year. Happy birthday.",
							"You are very special and that’s why you need to float with lots of smiles on your lovely face. Happy birthday.",
							"Let’s light the candles and celebrate this special day of your life. Happy birthday.",
							"May this birthday be filled with lots of happy hours and also your life with many happy birthdays, that are yet to come. Happy birthday.",
							"On your special day, I wish you good luck. I hope this wonderful day will fill up your heart with joy and blessings. Have a fantastic birthday, celebrate the happiness on every day of your life. Happy Birthday!!",
							"May your coming year surprise you with the happiness of smiles, the feeling of love and so on. I hope you will find plenty of sweet memories to cherish forever. Happy birthday.",
					 
					"Have a wonderful birthday. I wish your every day to be filled with lots of love, laughter, happiness and the warmth of sunshine."};
        // listview2 must exist in the list2 layout set above, otherwise findViewById returns null
        // and setAdapter throws.
        final ListView listView = (ListView) findViewById(R.id.listview2);
        // This three-argument ArrayAdapter constructor puts each string into a row inflated from
        // listview6, whose root must be a TextView. Rows are recycled as the list scrolls, so a
        // row view shows whichever entry was bound to it last.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.listview6,messages);       
        listView.setAdapter(adapter);
        // The anonymous listener reads phone and act from the enclosing activity's fields when a
        // tap happens, not when it is created.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               
                   String wish=((TextView)view.findViewById(R.id.textView11)).getText().toString();
              
                   // Explicit Intent naming show2 directly. The application context only serves to
                   // resolve the target class; the launch itself goes through this activity's
                   // startActivity.
                   Intent i=new Intent(getApplicationContext(),show2.class);
                   // show2 reads the "abcd" key to prefill its editable text, so the key names
                   // must stay the same on both sides.
                   i.putExtra("abcd",wish);
                   // Forwarded under the same keys it was received with, so show2 can read them
                   // exactly as this screen did.
                   i.putExtra("message",phone);
                   i.putExtra("act",act);
                   // This activity is not finished, so pressing back in show2 returns to the list.
                   startActivity(i);
                 
                   
        
           
            }
        });

	}
	


	}
