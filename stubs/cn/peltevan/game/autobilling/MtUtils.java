package cn.peltevan.game.autobilling;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the more-games service, not rebuilt: a dialog shows where its list of games would. */
public class MtUtils {
	public void AutoShowMoreGame(Context context) {
		new AlertDialog.Builder(context).setTitle("更多游戏").setMessage("更多游戏即将上线")
				.setPositiveButton("确定", null).show();
	}
}
