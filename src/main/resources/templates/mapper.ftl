<#include "common.ftl">
<#-- "#" is kept apart from "{" so that FreeMarker leaves MyBatis' parameters alone -->
<#assign h = "#">
<#function param c name><#return h + "{" + name + ",jdbcType=" + c.myBatisDataType + "}"></#function>
<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE mapper PUBLIC "-//mybatis.org//DTD Mapper 3.0//EN" "http://mybatis.org/dtd/mybatis-3-mapper.dtd">
<mapper namespace="${table.daoQualifiClassName}">

	<resultMap id="BaseResultMap" type="${table.domainQualifiClassName}">
<#list table.columnInfos as c>
		<${c.isPK?then("id", "result")} column="${c.columnName}" property="${prop(c)}" jdbcType="${c.myBatisDataType}"/>
</#list>
	</resultMap>

	<insert id="insert" parameterType="${table.domainQualifiClassName}">
		INSERT INTO ${table.tableName} (<#list table.columnInfos as c>${c.columnName}<#sep>, </#list>)
		VALUES (<#list table.columnInfos as c>${param(c, prop(c))}<#sep>, </#list>)
	</insert>

	<update id="update" parameterType="${table.domainQualifiClassName}">
		UPDATE ${table.tableName} SET <#list table.columnInfos?filter(c -> !c.isPK) as c>${c.columnName} = ${param(c, prop(c))}<#sep>, </#list>
		WHERE ${pk.columnName} = ${param(pk, prop(pk))}
	</update>

	<delete id="deleteById">
		DELETE FROM ${table.tableName} WHERE ${pk.columnName} = ${param(pk, "id")}
	</delete>

	<select id="selectById" resultMap="BaseResultMap">
		SELECT * FROM ${table.tableName} WHERE ${pk.columnName} = ${param(pk, "id")}
	</select>

	<select id="selectAll" resultMap="BaseResultMap">
		SELECT * FROM ${table.tableName}
	</select>
</mapper>
