<?xml version="1.0" encoding="UTF-8"?>
<ehcache name="shiroCache">
	<defaultCache maxElementsInMemory="10000" eternal="false" timeToIdleSeconds="120"
		timeToLiveSeconds="120" overflowToDisk="false"/>
</ehcache>
