<#include "common.ftl">
<#assign d = "$">
<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>${table.tableComment!table.domainName}</title></head>
<body>
<form action="update" method="post">
<#list table.columnInfos as col>
<#if col.isPK>
	<input type="hidden" name="${prop(col)}" value="${d}{item.${prop(col)}}"/>
<#else>
	<p>${col.columnName}: <input type="${col.dataType}" name="${prop(col)}" value="${d}{item.${prop(col)}}"/></p>
</#if>
</#list>
	<input type="submit" value="save"/>
</form>
</body>
</html>
