package com.gardeto.android.object;

import java.util.Random;

/**
 * 최대값과 최소값을 통해 임의의 값을 만들거나 평균값을 계산하는 클래스
 */
public class NemoRange {
	private int _min;
	private int _max;
	
	
	public NemoRange(int min, int max) {
		_max = max;
		_min = min;
	}
	
	// 지정된 범위로 랜덤값을 구한다.
	public int getRandomValue() {
		Random rand = new Random();
		
		if (isZero())
			return 0;
		
		return (_max > _min ? rand.nextInt(_max - _min) + _min : _min);
	}
	
	// 지정된 범위의 평균값을 구한다.
	public int getAverage() {
		if (isZero())
			return 0;
		
		return ((_max + _min) / 2);
	}
	
	// 값의 범위가 0인지 판단한다.
	public boolean isZero() {
		return ((_max + _min) <= 0);
	}
}
