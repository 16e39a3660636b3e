package com.evladex.herosw.component.Common;

/**
 * 코어가 화면에 놓는 모든 컴포넌트의 공통 규약: 위치와 크기(스크립트 단위), 배경, 사용 여부, 보임, 클릭 이벤트, 정리.
 */
public interface CommonCompProtocol {
	void setRect(float x, float y, float w, float h);

	void setCompSize(float w, float h);

	void setPositionX(float x);

	float getPositionX();

	void setPositionY(float y);

	float getPositionY();

	void setCompWidth(float w);

	float getCompWidth();

	void setCompHeight(float h);

	float getCompHeight();

	int getBackColor();

	void setBackColor(int color);

	int getBackImage();

	void setBackImage(int image);

	boolean getEnable();

	void setEnable(boolean enable);

	boolean getVisible();

	void setVisible(boolean visible);

	void refreshUI();

	void removeFromSuperView();

	void setUseClickEvent(boolean use);

	void dealloc();

	int getViewID();

	int getComponentID();
}
