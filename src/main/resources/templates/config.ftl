jdbc.driver=com.mysql.cj.jdbc.Driver
jdbc.url=jdbc:mysql://127.0.0.1:3306/codegen_demo
jdbc.username=codegen
jdbc.password=codegen
redis.host=127.0.0.1
redis.port=6379
